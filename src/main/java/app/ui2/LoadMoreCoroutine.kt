package app.ui2

import N.U0
import N.b0_2
import com.prireren.ywylite.App
import java.util.concurrent.CancellationException

/**
 * Coroutine: load more items with pagination.
 */
internal suspend fun loadMore(
    app: App,
    hasMore: U0<Boolean>,
    loading: b0_2<String?>,
    state: b0_2<CollectionUiState>,
) {
    // No-op without more pages or without a query.
    if (hasMore.value && loading.value != null) {
        val searchResult = try {
            // Pages are requested 30 items at a time from the current offset.
            app.api().searchSubjects(loading.value!!, state.value.selectedSubjectType, state.value.selectedType, state.value.offset, 30)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure, only failed changes.
            state.value = state.value.copy(failed = true)
            return
        }
        try {
            val d = searchResult.data
            state.value = if (d.isEmpty()) {
                // An empty page ends paging even below total.
                state.value.copy(hasMore = false, failed = false)
            } else {
                val combined = state.value.data + d
                // Keep only the first entry for each id.
                val deduped = combined.distinctBy { it.id }
                // Offset counts fetched items before dedup, e.g. 30 + 30 = 60.
                val newOffset = state.value.offset + d.size
                state.value.copy(
                    data = deduped,
                    offset = newOffset,
                    hasMore = newOffset < state.value.total,
                    failed = false,
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(failed = true)
        }
    }
}
