package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.launch
import app.model.TimelineEntry
import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.TimelineSection(
    timeline: MutableState<List<TimelineEntry>>,
    onNavigateSubject: (Int) -> Unit,
    loadedCount: MutableIntState,
    totalCount: MutableIntState,
    scope: CoroutineScope,
    onLoadMoreTimeline: suspend (Int, Int) -> List<TimelineEntry>,
    pageSize: Int,
    timelineLoadingMore: MutableState<Boolean>,
) {
    val entries = timeline.value
    // The key includes hasComment, so a changed flag produces a new item. Ids paired with the same
    // flag must be unique, because LazyList rejects duplicate keys.
    items(entries, key = { it.id.toString() + "_" + it.hasComment.toString() }) { entry ->
        TimelineItemView(entry = entry, onNavigate = onNavigateSubject)
    }
    // Footer that fetches the next page while entries remain to be loaded
    if (loadedCount.intValue < totalCount.intValue) {
        // Shown only while loaded < total, so a total of 0 never shows the footer.
        item {
            LoadMoreFooter(pageSize, timelineLoadingMore, timeline, loadedCount, totalCount, onLoadMoreTimeline, scope)
        }
    }
    // Always appended, so even an empty timeline ends with 32dp of space.
    item {
        Spacer(Modifier.height(32.dp))
    }
}

/** The entry's id in list keys: its first record's, 0 when it has none (as TimelineListBuilder keys it). */
internal val TimelineEntry.id: Int
    get() = items.firstOrNull()?.id ?: 0

/** Whether the user wrote a comment with this entry. */
internal val TimelineEntry.hasComment: Boolean
    get() = userComment.isNotEmpty()

/** One timeline entry on the rail; its subject, or its episode's, opens on a tap. */
@Composable
internal fun TimelineItemView(entry: TimelineEntry, onNavigate: (Int) -> Unit) {
    TimelineGroupItem(entry, false, 0f, {}, { onNavigate(it.subjectId) }, { onNavigate(it.subjectId) })
}

/**
 * The end of a partly loaded timeline: a tap asks [onLoadMore] for the [pageSize] entries after
 * the loaded ones and appends them; a spinner shows while that runs. An empty answer ends the list.
 */
@Composable
internal fun LoadMoreFooter(
    pageSize: Int,
    loadingMore: MutableState<Boolean>,
    timeline: MutableState<List<TimelineEntry>>,
    loadedCount: MutableIntState,
    totalCount: MutableIntState,
    onLoadMore: suspend (Int, Int) -> List<TimelineEntry>,
    scope: CoroutineScope,
) {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        if (loadingMore.value) {
            CircularProgressIndicator(Modifier.size(24.dp))
        } else {
            @Suppress("UNCHECKED_CAST")
            IconButton(
                {
                    scope.launch {
                        loadingMore.value = true
                        try {
                            val next = onLoadMore(loadedCount.intValue, pageSize)
                            timeline.value = timeline.value + next
                            loadedCount.intValue += next.size
                            if (next.isEmpty()) totalCount.intValue = loadedCount.intValue
                        } finally {
                            loadingMore.value = false
                        }
                    }
                },
                content = ProfileSlots.loadMoreTimelineIcon as @Composable () -> Unit,
            )
        }
    }
}
