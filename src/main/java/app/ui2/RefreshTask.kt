package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App

private class RefreshTask(
    private val state: MutableState<CollectionState>,
    private val app: App
) {
    suspend operator fun invoke() {
        // Runs at once, with no delay or blank-query check.
        ProgressRepository.search(app, state, state.value.query, state.value.selectedType)
    }
}
