package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App

internal class RefreshTask(
    private val state: MutableState<SearchUiState>,
    private val app: App
) {
    suspend operator fun invoke() {
        // Runs at once, with no delay or blank-query check.
        loadSubjects(app, state, state.value.query, state.value.selectedType)
    }
}
