package app.ui2

import J.Q3
import J.m4
import com.prireren.ywylite.App

class TabContentLambda private constructor(
    private val caseIndex: Int,
    private val state: N.b0_2,
    private val scope: k3.d_2,
    private val primary: Any?,
    private val uiState: N.b0_2,
    private val secondary: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Selects case 1, the top bar, with the app as primary and onBack as secondary.
     */
    constructor(state: N.b0_2, scope: k3.d_2, app: App, uiState: N.b0_2, onBack: () -> Unit) :
        this(1, state, scope, app, uiState, onBack)

    /**
     * Selects case 0, the tabs, with gridState as primary and listState as secondary. Note that
     * scope and state come first here, in the reverse order.
     */
    constructor(scope: k3.d_2, state: N.b0_2, gridState: x.x_2, listState: u.y_2, uiState: N.b0_2) :
        this(0, state, scope, gridState, uiState, listState)

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as N.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
            return
        }
        when (caseIndex) {
            0 -> tabs(composer)
            else -> topBar(composer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun tabs(composer: N.p_2) {
        for ((type, label) in CollectionScreen.tabs) {
            // A type with no entry in byType gives null, and its label then keeps the default
            // styling.
            val color = TypeColors.byType[type]
            val selected = (uiState.value as CollectionUiState).selectedType == type
            composer.U(2089885379)
            val typeChanged = composer.f(type)
            val scopeChanged = typeChanged or composer.h(scope)
            val stateChanged = scopeChanged or composer.f(state)
            val gridState = primary as x.x_2
            val gridStateChanged = stateChanged or composer.h(gridState)
            val listState = secondary as u.y_2
            // The click action is rebuilt when the type, scope, state, grid state or list state
            // changed.
            val inputsChanged = gridStateChanged or composer.f(listState)
            var onClick = composer.K()
            if (inputsChanged || onClick === N.l_2.a) {
                onClick = TabClickAction(type, uiState, scope, gridState, listState, state)
                composer.e0(onClick)
            }
            composer.p(false)
            Q3.b(selected, onClick as () -> Unit, null, false,
                V.f_2.b(-428801314, ImageActionsLambda(color, label, type, uiState, 0), composer), null, 0L, 0L,
                null, composer, 24576)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun topBar(composer: N.p_2) {
        val title = V.f_2.b(826076356, TopBarTitleLambda(state, scope, primary as App, uiState, 0), composer)
        val navigationIcon = V.f_2.b(-943395258, BackButtonLambda(secondary as () -> Unit, 9), composer)
        J.x_2.b(title, null, navigationIcon, null, 0.0f, null, m4.b(g0.v_2.g, composer), composer, 390, 186)
    }
}
