/*
 * Holds what the profile screen draws: login and user, load and error state, and the timeline with
 * its paging flags.
 */
package app.ui2

import app.model.TimelineEntry
import app.model.User

data class ProfileUiState(
    val isLoggedIn: Boolean,
    val user: User?,
    val loading: Boolean,
    val error: String?,
    val timeline: List<TimelineEntry>,
    val timelinePage: Int,
    val timelineHasMore: Boolean,
    val timelineLoadingMore: Boolean,
    val timelineLoading: Boolean,
    val timelineError: String?,
)
