package app.ui2

import com.prireren.ywylite.App
import N.b0_2

/**
 * Coroutine: load the first timeline page of the current user.
 */
internal suspend fun loadDetail(
    app: App,
    uiState: b0_2<ProfileUiState>,
) {
    // Without a loaded user, nothing is fetched.
    val username = uiState.value.user?.username ?: return
    uiState.value = uiState.value.copy(timelineLoading = true, timelineError = null)
    try {
        val items = app.api().getTimeline(page = 1, username = username, type = null)
        // Replaces any timeline with page 1; an empty page means no more pages.
        uiState.value = uiState.value.copy(
            timeline = items,
            timelinePage = 1,
            timelineHasMore = items.isNotEmpty(),
            timelineLoading = false,
        )
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            timelineLoading = false,
            timelineError = e.message,
        )
    }
}
