package screens

import androidx.compose.runtime.MutableState
import app.ui2.CollectionUiState

/**
 * Retry actions of the list footers and error views; [kind] says which. Kind 1 reloads the
 * collection (also called CollectionReloadAction), kind 6 retries loading more of it. The other
 * kinds the footers pass (2-5: search and explore) are not written yet.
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
            6 -> {
                val holder = state as MutableState<CollectionUiState>
                holder.value = holder.value.copy(loadMoreError = false, loadMoreKey = holder.value.loadMoreKey + 1)
            }
            else -> throw IllegalArgumentException("StateActionLambda kind $kind")
        }
    }
}
