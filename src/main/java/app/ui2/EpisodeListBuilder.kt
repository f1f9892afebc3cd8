package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.EpisodeEntry
import app.model.TimelineEntry
import com.prireren.ywylite.App

/**
 * LazyListScope.() -> Unit for episode/timeline list with sticky headers.
 */
internal class EpisodeListBuilder(
    val items: List<TimelineEntry>,
    val headerStyle: () -> Unit,
    val listState: State<Float>,
    val onItemClick: (EpisodeEntry) -> Unit,
    val scope: kotlinx.coroutines.CoroutineScope,
    val app: App,
    val theme: J.u3_2,
    val loadMoreState: MutableState<ProfileUiState>,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        items.forEachIndexed { index, entry ->
            // Sticky header when date changes
            val prev = items.getOrNull(index - 1)
            // A header is added only where a non-empty label differs from the previous entry's.
            // Entries must therefore be grouped by date, since a label that comes back later would
            // repeat this key, and LazyList keys must be unique.
            if (entry.dateLabel.isNotEmpty() && entry.dateLabel != prev?.dateLabel) {
                listScope.stickyHeader(key = "date_" + entry.dateLabel) {
                    StickyHeaderContent(entry, index, headerStyle, listState)
                }
            }
            val e = entry.items.firstOrNull()
            // Entries without items fall back to id 0, so at most one such entry may exist and ids
            // must not repeat.
            val key = "tml_" + (e?.id ?: 0)
            listScope.item(key = key) {
                EpisodeItemContent(entry, index, items, headerStyle,
                    onItemClick, scope, app, listState, theme)
            }
        }
        // The value is read once, when the list is built, so the load-more row follows the state
        // at that moment.
        val lms = loadMoreState.value
        if (lms.timelineHasMore) {
            listScope.item(key = "timeline_load_more") {
                TimelineLoadMore(scope, app, loadMoreState)
            }
        }
    }
}
