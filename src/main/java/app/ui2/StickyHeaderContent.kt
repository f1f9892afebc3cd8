package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.model.TimelineEntry

/** Sticky date header above the entries of one date. */
@Composable
fun StickyHeaderContent(
    entry: TimelineEntry,
    sectionIndex: Int,
    onRailClick: () -> Unit,
    railProgress: State<Float>,
) {
    // The first-header flag is true only for the entry at index 0 of the whole list.
    TimelineDateHeader(entry.dateLabel, sectionIndex == 0, railProgress.value, onRailClick)
}
