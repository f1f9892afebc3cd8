/*
 * Turns each episode click into a coroutine: invoke launches MarkSeenEpisodesAction in scope with
 * the episode plus the fixed inputs, and returns without waiting for that work to finish.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.model.Episode
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpisodeClickHandler(
    private val scope: CoroutineScope,
    private val canMark: suspend () -> Boolean,
    private val snackbarHostState: SnackbarHostState,
    private val state: MutableState<SubjectDetailUiState>,
    private val app: App,
    private val mode: Int,
) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        scope.launch(block = MarkSeenEpisodesAction(canMark, episode, snackbarHostState, state, app, mode))
    }
}
