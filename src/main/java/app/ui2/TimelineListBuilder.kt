package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bangumi.AppNavigationLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.SnackbarHostState
import app.model.TimelineEntry
import com.prireren.ywylite.App

/**
 * LazyListScope.() -> Unit for the timeline list with sticky headers.
 */
internal class TimelineListBuilder(
    val items: List<TimelineEntry>,
    val onRailClick: () -> Unit,
    val railProgress: State<Float>,
    val onItemClick: (Int) -> Unit,
    val scope: kotlinx.coroutines.CoroutineScope,
    val app: App,
    val snackbarHostState: SnackbarHostState,
    val uiState: MutableState<ProfileUiState>,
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
                    StickyHeaderContent(entry, index, onRailClick, railProgress)
                }
            }
            val e = entry.items.firstOrNull()
            // Entries without items fall back to id 0, so at most one such entry may exist and ids
            // must not repeat.
            val key = "tml_" + (e?.id ?: 0)
            listScope.item(key = key) {
                TimelineEntryContent(entry, index, items, onRailClick,
                    onItemClick, scope, app, railProgress, snackbarHostState)
            }
        }
        // The value is read once, when the list is built, so the load-more row follows the state
        // at that moment.
        if (uiState.value.timelineHasMore) {
            listScope.item(key = "timeline_load_more") {
                TimelineLoadMore(scope, app, uiState)
            }
        }
    }
}

/**
 * One timeline group on the rail. A subject opens its page; an episode without a subject id
 * first asks the server which subject it belongs to (AppNavigationLambda kind 2), and a failed
 * lookup shows in [snackbarHostState].
 */
@Composable
internal fun TimelineEntryContent(
    entry: TimelineEntry,
    index: Int,
    items: List<TimelineEntry>,
    onRailClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    scope: CoroutineScope,
    app: App,
    railProgress: State<Float>,
    snackbarHostState: SnackbarHostState,
) {
    TimelineGroupItem(
        entry,
        // The rail line stops at the last entry.
        index == items.lastIndex,
        railProgress.value,
        onRailClick,
        { onItemClick(it.subjectId) },
        { AppNavigationLambda(scope, app, onItemClick, snackbarHostState, 2).invoke(it.episodeId) },
    )
}

/** The end of the loaded timeline: the next page on a tap, a spinner while it loads. */
@Composable
internal fun TimelineLoadMore(scope: CoroutineScope, app: App, uiState: MutableState<ProfileUiState>) {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        if (uiState.value.timelineLoadingMore) {
            CircularProgressIndicator(Modifier.size(24.dp))
        } else {
            @Suppress("UNCHECKED_CAST")
            IconButton(
                { scope.launch { loadMoreTimeline(app, uiState) } },
                content = ProfileSlots.loadMoreTimelineIcon as @Composable () -> Unit,
            )
        }
    }
}
