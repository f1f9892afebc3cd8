/*
 * Fetches the next 30 collection items from the stored offset and merges them into the shared
 * CollectionUiState. The request and the merge fail separately, each setting only loadMoreError,
 * while cancellation is rethrown so the caller's scope can stop. An empty page ends paging;
 * otherwise entries are deduplicated by subjectId, keeping the earlier one.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.prireren.ywylite.App
import java.util.concurrent.CancellationException

/**
 * Coroutine: load more items with pagination.
 */
internal suspend fun loadMore(
    app: App,
    hasMore: State<Boolean>,
    username: MutableState<String?>,
    state: MutableState<CollectionUiState>,
) {
    // No-op without more pages or without a username.
    if (hasMore.value && username.value != null) {
        val searchResult = try {
            app.api.userCollection(username.value!!, state.value.selectedSubjectType, state.value.selectedType, state.value.offset, 30)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure, only loadMoreError changes.
            state.value = state.value.copy(loadMoreError = true)
            return
        }
        try {
            val d = searchResult.data
            state.value = if (d.isEmpty()) {
                state.value.copy(hasMore = false, loadMoreError = false)
            } else {
                val combined = state.value.data + d
                // Keep only the first entry for each id.
                val deduped = combined.distinctBy { it.subjectId }
                // The offset counts fetched items, not kept ones, so duplicates still advance it:
                // offset 30 plus a page of 30 gives 60, and with total 75 hasMore stays true.
                val newOffset = state.value.offset + d.size
                state.value.copy(
                    data = deduped,
                    offset = newOffset,
                    hasMore = newOffset < state.value.total,
                    loadMoreError = false,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(loadMoreError = true)
        }
    }
}
