package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.MultiActionLambda
import N.b0_2
import U2.g_2

@Composable
internal fun OverlayContent(
    showTopBar: Boolean,
    onAction: g_2,
    state: b0_2
) {
    Row {
        if (showTopBar) {
            // Keyed on onAction, so a new handler gets a new lambda; otherwise the same instance
            // is reused across recompositions, keeping the button's onClick stable.
            val topAction = remember(onAction) {
                MultiActionLambda(onAction, 8, state)
            }
            TextButton(onClick = topAction) {
                TopActionBar()
            }
        }
        // Always shown, whether or not the top action is present.
        val action = remember {
            StateUpdater(state, 11)
        }
        TextButton(onClick = action) {
            BottomActionBar()
        }
    }
}
