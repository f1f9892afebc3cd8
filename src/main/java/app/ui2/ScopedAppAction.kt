package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The wallpaper sheet's "remove background" row (ImageActionsLambda case 2, [kind] 2): closes the
 * sheet and clears the stored background image (StartupCoroutine) in [scope].
 */
class ScopedAppAction(
    private val scope: CoroutineScope,
    private val app: App,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean?>).value = false
        scope.launch { StartupCoroutine(app).invoke(this) }
    }
}
