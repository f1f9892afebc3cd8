package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Marks one episode watched, or takes the mark off when it has one (LaunchToggleWatched's job). Like
 * MarkSeenEpisodesAction it needs canMark's go-ahead; a failure is shown in the snackbar.
 */
internal class ToggleWatchedJob(
    private val canMark: suspend () -> Boolean,
    private val episodeId: Int,
    private val app: App,
    private val snackbarHostState: SnackbarHostState,
    private val state: MutableState<SubjectDetailUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!canMark()) return
        val watched = episodeId in state.value.watchedEpisodes
        try {
            app.api.updateEpisodeCollection(episodeId, if (watched) 0 else 2)
            state.value = state.value.copy(
                watchedEpisodes = if (watched) state.value.watchedEpisodes - episodeId else state.value.watchedEpisodes + episodeId,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            snackbarHostState.showSnackbar("标记失败，请重试")
        }
    }
}
