package app.actions

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Opens the system document picker for an image and closes the sheet it was chosen from
 * ([shown] turns false). ImageActionsLambda's image sheet builds it with kind 6, the only kind
 * there is.
 */
class LauncherAction(
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val kind: Int,
    private val shown: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        launcher.launch(arrayOf("image/*"))
    }
}
