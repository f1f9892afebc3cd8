package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.EpisodeEntry
import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.TimelineSection(
    timeline: MutableState<List<EpisodeEntry>>,
    onNavigateSubject: (Int) -> Unit,
    loadedCount: MutableIntState,
    totalCount: MutableIntState,
    scope: CoroutineScope,
    onLoadMoreTimeline: suspend (Int, Int) -> List<EpisodeEntry>,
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
