package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class CanMarkProgressCoroutine(
    val snackbarHostState: SnackbarHostState,
    val tokenState: State<String?>,
    val state: MutableState<SubjectDetailUiState>,
) : suspend () -> Boolean {
    /**
     * Returns true only with a non-null token and a non-null userCollection. Otherwise it passes a
     * message to the snackbar and returns false. The token is checked first.
     */
    override suspend operator fun invoke(): Boolean {
        val token = tokenState.value
        var result = false
        if (token == null) {
            snackbarHostState.showSnackbar("\u767b\u5f55\u540e\u624d\u80fd\u6807\u8bb0\u8fdb\u5ea6")
        } else if (state.value.userCollection == null) {
            snackbarHostState.showSnackbar("\u6536\u85cf\u6761\u76ee\u540e\u624d\u80fd\u6807\u8bb0\u8fdb\u5ea6")
        } else {
            result = true
        }
        return result
    }
}
