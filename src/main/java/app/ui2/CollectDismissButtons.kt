package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import app.ui.MultiActionLambda

@Suppress("UNCHECKED_CAST")
@Composable
internal fun CollectDismissButtons(
    collected: Boolean,
    onSave: (Int, String?, Int?, List<String>?) -> Unit,
    open: MutableState<Boolean>
) {
    Row {
        if (collected) {
            // Keyed on onSave, so a new handler gets a new lambda; otherwise the same instance
            // is reused across recompositions, keeping the button's onClick stable.
            val uncollect = remember(onSave) {
                MultiActionLambda(onSave, 8, open)
            }
            TextButton(onClick = uncollect as () -> Unit, content = ButtonLambdas.uncollectButton)
        }
        // Always shown, whether or not the uncollect button is present.
        val action = remember {
            StateUpdater(open, 11)
        }
        TextButton(onClick = action as () -> Unit, content = ButtonLambdas.cancelCollectButton)
    }
}
