package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import app.ui.MultiActionLambda

@Suppress("UNCHECKED_CAST")
@Composable
internal fun OverlayContent(
    showTopBar: Boolean,
    onAction: (Int, String?, Int?, List<String>?) -> Unit,
    state: MutableState<Boolean>
) {
    Row {
        if (showTopBar) {
            // Keyed on onAction, so a new handler gets a new lambda; otherwise the same instance
            // is reused across recompositions, keeping the button's onClick stable.
            val topAction = remember(onAction) {
                MultiActionLambda(onAction, 8, state)
            }
            TextButton(onClick = topAction as () -> Unit, content = ButtonLambdas.uncollectButton)
        }
        // Always shown, whether or not the top action is present.
        val action = remember {
            StateUpdater(state, 11)
        }
        TextButton(onClick = action as () -> Unit, content = ButtonLambdas.cancelCollectButton)
    }
}
