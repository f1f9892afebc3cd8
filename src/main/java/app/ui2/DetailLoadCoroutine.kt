package app.ui2

import com.prireren.ywylite.App
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Coroutine: load the first timeline page of the current user.
 */
internal suspend fun loadDetail(
    app: App,
    uiState: MutableState<ProfileUiState>,
) {
    // Without a loaded user, nothing is fetched.
    val username = uiState.value.user?.username ?: return
    uiState.value = uiState.value.copy(timelineLoading = true, timelineError = null)
    try {
        val items = app.api.getTimeline(page = 1, username = username, type = null)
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

/**
 * Coroutine: load the next timeline page of the current user and append it.
 */
internal suspend fun loadMoreTimeline(
    app: App,
    uiState: MutableState<ProfileUiState>,
) {
    val username = uiState.value.user?.username ?: return
    // One page at a time: a tap while a page is loading does nothing.
    if (uiState.value.timelineLoadingMore) return
    val page = uiState.value.timelinePage + 1
    uiState.value = uiState.value.copy(timelineLoadingMore = true)
    try {
        val items = app.api.getTimeline(page = page, username = username, type = null)
        // An empty page means no more pages.
        uiState.value = uiState.value.copy(
            timeline = uiState.value.timeline + items,
            timelinePage = page,
            timelineHasMore = items.isNotEmpty(),
            timelineLoadingMore = false,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(timelineLoadingMore = false)
    }
}
