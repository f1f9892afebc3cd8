package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Marks one episode watched, or takes the mark off when it has one (LaunchPageAction's job). Like
 * MarkSeenEpisodesAction it needs the loader's go-ahead; a failure is shown in the snackbar.
 */
internal class PageLoadCoroutine(
    private val loader: suspend () -> Boolean,
    private val episodeId: Int,
    private val app: App,
    private val toaster: SnackbarHostState,
    private val stateHolder: MutableState<SubjectDetailUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!loader()) return
        val watched = episodeId in stateHolder.value.watchedEpisodes
        try {
            app.api.updateEpisodeCollection(episodeId, if (watched) 0 else 2)
            stateHolder.value = stateHolder.value.copy(
                watchedEpisodes = if (watched) stateHolder.value.watchedEpisodes - episodeId else stateHolder.value.watchedEpisodes + episodeId,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            toaster.showSnackbar("标记失败，请重试")
        }
    }
}
