package app.ui2

import app.model.Episode
import com.prireren.ywylite.App

class EpisodeClickHandler(
    private val scope: k3.d_2,
    private val onSelected: (Episode) -> Unit,
    private val sheetState: J.u3_2,
    private val stateHolder: N.b0_2,
    private val app: App,
    private val mode: Int,
) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        // Each click launches a separate coroutine in scope. Rapid clicks therefore start several.
        val selected = EpisodeSelectedCoroutine(onSelected, episode, sheetState, stateHolder, app, mode, null)
        f3.E_2.w(scope, null, null, selected, 3)
    }
}
