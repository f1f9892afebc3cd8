/*
 * Fetches the next page of search results for the current query and type filter, starting at the
 * stored offset, and folds it into the shared search state. Cancellation is rethrown so the
 * coroutine can stop. Any other failure, in the request or in the merge, sets loadMoreError and
 * keeps the existing results. An empty page ends paging.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.PagedSubject
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException

internal class LoadMoreSearchResults(
    private val app: App,
    private val hasMore: State<Boolean>,
    private val uiState: MutableState<SearchUiState>,
) {
    suspend fun invoke() {
        // When no more pages are expected, it returns without a request or any state change.
        if (!hasMore.value) return
        val view: PagedSubject
        try {
            view = app.api.search(
                uiState.value.query,
                uiState.value.selectedType?.let { listOf(it) },
                uiState.value.offset,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = uiState.value.copy(loadMoreError = true)
            return
        }
        try {
            val items = view.data
            if (items.isEmpty()) {
                uiState.value = uiState.value.copy(hasMore = false, loadMoreError = false)
            } else {
                val s = uiState.value
                val merged = uiState.value.results + items
                // Keep the first occurrence of each subject id
                val seen = HashSet<Int>()
                val unique = merged.filter { seen.add(it.id) }
                // Offset grows by the page size, not by the unique count. From offset 20, a page
                // of 10 items with 3 repeated ids gives offset 30 and 7 new results. With total
                // 30, hasMore then becomes false. Total is not updated here.
                val newOffset = uiState.value.offset + items.size
                val newTotal = uiState.value.total
                uiState.value = s.copy(
                    results = unique,
                    offset = newOffset,
                    hasMore = newOffset < newTotal,
                    loadMoreError = false,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = uiState.value.copy(loadMoreError = true)
        }
    }
}
