package screens

import androidx.compose.runtime.MutableState
import app.ui2.CollectionUiState
import app.ui2.ExploreUiState

/**
 * Retry actions of the list footers and error views; [kind] says which: 1 reloads the collection,
 * 2, 3 and 6 retry loading more of it (grid, list and rows
 * footers), 4 reloads explore and 5 retries loading more of it.
 */
class StateActionLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val holder = state as MutableState<CollectionUiState>
                // A new retryKey makes the screen load the first page again.
                holder.value = holder.value.copy(loading = true, error = null, retryKey = holder.value.retryKey + 1)
            }
            4 -> {
                val holder = state as MutableState<ExploreUiState>
                holder.value = holder.value.copy(retryKey = holder.value.retryKey + 1)
            }
            5 -> {
                val holder = state as MutableState<ExploreUiState>
                holder.value = holder.value.copy(loadMoreError = false, loadMoreKey = holder.value.loadMoreKey + 1)
            }
            else -> {
                val holder = state as MutableState<CollectionUiState>
                holder.value = holder.value.copy(loadMoreError = false, loadMoreKey = holder.value.loadMoreKey + 1)
            }
        }
    }
}
