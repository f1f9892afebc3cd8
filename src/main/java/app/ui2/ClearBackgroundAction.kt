package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Removes the wallpaper (ClearBackgroundCoroutine) in [scope] and closes the sheet it was chosen from
 * ([shown] turns false). ImageActionsLambda's image sheet builds it with kind 2, the only kind
 * there is.
 */
class ClearBackgroundAction(
    private val scope: CoroutineScope,
    private val app: App,
    private val shown: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        scope.launch(block = ClearBackgroundCoroutine(app))
    }
}
