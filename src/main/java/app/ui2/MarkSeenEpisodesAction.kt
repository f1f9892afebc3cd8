package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.model.Episode
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

internal class MarkSeenEpisodesAction(
    private val canMark: suspend () -> Boolean,
    private val target: Episode,
    private val snackbarHostState: SnackbarHostState,
    private val state: MutableState<SubjectDetailUiState>,
    private val app: App,
    private val subjectId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A false result from canMark ends the action with no API call, state change or
        // snackbar.
        if (!canMark()) return

        val mainEpisodes = state.value.episodes
            .filter { it.type == 0 }
            .sortedWith(EpisodeSortComparator())

        val targetPosition = mainEpisodes.indexOfFirst { it.id == target.id }
        // The episode number is the 1-based position among sorted main episodes (type 0); a target
        // third in that list gives 3, while one outside it falls back to its own sort value.
        val targetEpNo = if (targetPosition >= 0) targetPosition + 1 else target.sort.toInt()

        // watched_eps counts main episodes, so a target outside them (a special) is not sent as a
        // count: it goes straight to the one-by-one marking below, which marks it alone.
        val firstApiFailed: Boolean = if (targetPosition < 0) true else try {
            app.api.markWatchedUpTo(subjectId, targetEpNo)
            false
        } catch (e: Throwable) {
            true
        }

        val success = if (!firstApiFailed) {
            true
        } else {
            // Fall back to marking every episode up to the target one by one
            val remaining = if (targetPosition >= 0) mainEpisodes.take(targetPosition + 1) else listOf(target)
            if (remaining.isEmpty()) {
                false
            } else {
                // Every episode is tried even after a failure, but success needs all of them.
                val successCount = remaining.count { ep ->
                    try {
                        app.api.updateEpisodeCollection(ep.id, 2)
                        true
                    } catch (e: Throwable) {
                        false
                    }
                }
                successCount == remaining.size
            }
        }

        // The watched set is refreshed whether marking succeeded or not; a failed fetch keeps the
        // old state.
        val collections = try {
            app.api.getEpisodeCollections(subjectId, null)
        } catch (e: Throwable) {
            null
        }
        if (collections != null) {
            state.value = state.value.copy(
                watchedEpisodes = collections.filter { it.type == 2 }.mapNotNull { it.episode?.id }.toSet(),
                error = null
            )
        }

        if (success) {
            snackbarHostState.showSnackbar("已标记看到第 $targetEpNo 话")
        } else {
            snackbarHostState.showSnackbar("标记失败，请重试")
        }
    }
}
