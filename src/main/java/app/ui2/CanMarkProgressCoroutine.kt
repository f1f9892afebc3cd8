package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class CanMarkProgressCoroutine(
    val repository: SnackbarHostState,
    val tokenState: State<String?>,
    val userState: MutableState<SubjectDetailUiState>,
) : suspend () -> Boolean {
    /**
     * Returns true only with a non-null token and a non-null userCollection. Otherwise it passes a
     * message to J.u3_2.b and returns false. The token is checked first.
     */
    override suspend operator fun invoke(): Boolean {
        val token = tokenState.value
        var result = false
        if (token == null) {
            repository.showSnackbar("\u767b\u5f55\u540e\u624d\u80fd\u6807\u8bb0\u8fdb\u5ea6")
        } else if (userState.value.userCollection == null) {
            repository.showSnackbar("\u6536\u85cf\u6761\u76ee\u540e\u624d\u80fd\u6807\u8bb0\u8fdb\u5ea6")
        } else {
            result = true
        }
        return result
    }
}
