package app.ui2

import app.model.EntryDetail
import app.model.EpisodeEntry

/**
 * Being a data class, copy() and equality cover every field, including the timeline list.
 */
data class ProfileUiState(
    val isLoggedIn: Boolean,
    val user: EntryDetail?,
    val loading: Boolean,
    val error: String?,
    val timeline: List<EpisodeEntry>,
    val timelinePage: Int,
    val timelineHasMore: Boolean,
    val timelineLoadingMore: Boolean,
    val timelineLoading: Boolean,
    val timelineError: String?,
)
