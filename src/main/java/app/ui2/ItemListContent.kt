/*
 * Renders a column with one chip per value/label pair, each given a remembered click action built
 * from that value.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

@Composable
fun ItemListContent(
    kind: Int,
    items: List<Pair<String, String>>,
    selected: MutableState<String>,
    expanded: MutableState<Map<String, Boolean>>,
    scope: CoroutineScope,
    app: App,
    loadingState: MutableState<Boolean>
) {
    Column {
        // The first element keys selection, expansion and the click action; the second is only
        // shown.
        items.forEach { (value, label) ->
            val isSelected = selected.value == value
            // A value absent from the expanded map yields null, not false, and is passed on
            // unchanged.
            val isExpanded: Boolean? = expanded.value[value]

            // Cached per scope, app, value, kind and loadingState.
            val onClick = remember(scope, app, value, kind, loadingState) {
                // Kind 0 uses action 2, every other kind action 3.
                LaunchWithTextAction(scope, app, value, loadingState, if (kind == 0) 2 else 3)
            }

            ItemChip(label, isSelected, isExpanded, onClick)
        }
    }
}
