/*
 * Renders either the collection screen's tabs or its top bar, chosen by caseIndex, which each
 * constructor fixes. primary holds the grid state for the tabs or the App for the top bar, and
 * secondary the list state or the back callback. The Boolean state and uiState are handed to every
 * tab's click action and to the top bar's title.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import app.compose.Calls
import app.compose.emit
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class TabContentLambda private constructor(
    private val caseIndex: Int,
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val primary: Any?,
    private val uiState: MutableState<CollectionUiState>,
    private val secondary: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Selects case 1, the top bar, storing app in primary and onBack in secondary.
     */
    constructor(state: MutableState<Boolean>, scope: CoroutineScope, app: App, uiState: MutableState<CollectionUiState>, onBack: () -> Unit) :
        this(1, state, scope, app, uiState, onBack)

    /**
     * Selects case 0, the tabs, storing gridState in primary and listState in secondary.
     */
    constructor(scope: CoroutineScope, state: MutableState<Boolean>, gridState: LazyStaggeredGridState, listState: LazyListState, uiState: MutableState<CollectionUiState>) :
        this(0, state, scope, gridState, uiState, listState)

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any non-zero case draws the top bar.
        when (caseIndex) {
            0 -> tabs(composer)
            else -> topBar(composer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun tabs(composer: Composer) {
        // Each tab gets its own replace group under the same key, holding one remembered click
        // action; it is selected when its type equals the state's selectedType.
        for ((type, label) in CollectionScreens.tabs) {
            // A type with no entry in statusColors gives null, and its label then keeps the default
            // styling.
            val color = statusColors[type]
            val selected = (uiState.value as CollectionUiState).selectedType == type
            composer.startReplaceGroup(2089885379)
            val typeChanged = composer.changed(type)
            // Chained with or, so all five change checks run on every pass and keep the group's
            // slots aligned; any one being true rebuilds the click action.
            val scopeChanged = typeChanged or composer.changedInstance(scope)
            val stateChanged = scopeChanged or composer.changed(state)
            val gridState = primary as LazyStaggeredGridState
            val gridStateChanged = stateChanged or composer.changedInstance(gridState)
            val listState = secondary as LazyListState
            val inputsChanged = gridStateChanged or composer.changed(listState)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === Composer.Empty) {
                // The new TabClickAction captures this tab's type together with both scroll
                // states, the scope and the shared state objects.
                onClick = TabClickAction(type, uiState, scope, gridState, listState, state)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            composer.emit(0) {
                // The label is ImageActionsLambda case 0, so a type with no status color gets a
                // plainly styled label.
                val text = rememberComposableLambda(-428801314, true, ImageActionsLambda(color, label, type, uiState as MutableState<Any?>, 0))
                Tab(selected, onClick as () -> Unit, text = { text.invoke(currentComposer, 0) })
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun topBar(composer: Composer) {
        // The title lambda gets state, scope, App and uiState as kind 0, the back button wraps the
        // callback, and the bar's colors are built from Color.Transparent.
        val title = Calls.lambda(826076356, TopBarTitleLambda(state, scope, primary as App, uiState, 0), composer)
        val navigationIcon = Calls.lambda(-943395258, BackButtonLambda(secondary as () -> Unit, 9), composer)
        Calls.topAppBar(title, null, navigationIcon, null, 0.0f, null, Calls.topAppBarColors(Color.Transparent.value.toLong(), composer), composer, 390, 186)
    }
}
