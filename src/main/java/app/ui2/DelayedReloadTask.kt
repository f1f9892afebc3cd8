/*
 * Waits half a second, then loads subjects for the query, or clears the results when the query is
 * blank.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.delay

internal class DelayedReloadTask(
    private val query: String,
    private val resultState: MutableState<SearchUiState>,
    private val app: App
) {
    suspend operator fun invoke() {
        // Cancelling during this wait skips both branches.
        delay(500)
        if (query.isNotBlank()) {
            loadSubjects(app, resultState, query, resultState.value.selectedType)
        } else {
            resultState.value = resultState.value.copy(results = emptyList(), total = 0, offset = 0)
        }
    }
}
