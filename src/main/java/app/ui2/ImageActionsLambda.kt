package app.ui2

import J.g4
import J.m4
import app.actions.ActionsContentLambda
import app.actions.LauncherAction
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.compose.emit
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import com.prireren.ywylite.App

/**
 * Dispatches on caseIndex to one of four composable bodies. The meaning of first, second and third
 * depends on the case, and each body casts them to its own types, so a mismatch throws
 * ClassCastException.
 */
class ImageActionsLambda private constructor(
    private val caseIndex: Int,
    private val state: MutableState<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * This constructor always selects case 3, the sheet top bar, with picker, pickerOptions and
     * onBack in that slot order.
     */
    constructor(state: MutableState<Any?>, picker: FocusRequester, pickerOptions: FocusManager, onBack: () -> Unit) :
        this(3, state, picker, pickerOptions, onBack)

    /**
     * The caller picks caseIndex. 0 is the tab label, 1 the actions bar and 2 the image actions;
     * any other value falls through to the sheet top bar.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: MutableState<Any?>, caseIndex: Int) :
        this(caseIndex, state, first, second, third)

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // Nothing is emitted when the low two bits of changedArg equal 2 and the composer is
        // skipping; skipToGroupEnd is called instead.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            0 -> tabLabel(composer)
            1 -> actionsTopBar(composer)
            2 -> imageActions(composer)
            else -> sheetTopBar(composer)
        }
    }

    /**
     * first is the tab color (nullable), second the label and third the tab type.
     */
    private fun tabLabel(composer: N.p_2) {
        val color = first as g0.v_2?
        val label = second as String
        val type = third as Int?
        if (color != null) {
            // Each composer.U in this branch is closed by a later composer.p(false). Two are
            // opened and two closed, so adding or dropping one leaves them unbalanced.
            composer.U(1049510218)
            composer.U(-243237820)
            // Only the tab whose type equals selectedType takes color.a and the bold weight. Other
            // tabs take the theme's q color and weight h.
            val textColor = if ((state.value as CollectionUiState).selectedType == type) {
                color.a
            } else {
                (composer.k(J.c0_2.a) as J.a0_2).q
            }
            composer.p(false)
            val fontWeight = if ((state.value as CollectionUiState).selectedType == type) L0.k_2.k else L0.k_2.h
            g4.b(label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131034)
            composer.p(false)
        } else {
            // Without a color the label keeps the default color and weight.
            composer.U(1049768603)
            g4.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070)
            composer.p(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun actionsTopBar(composer: N.p_2) {
        val actions = V.f_2.b(
            -1481088998,
            ActionsContentLambda(first as () -> Unit, second as (Any?) -> Unit, third as () -> Unit, state, 1),
            composer,
        )
        J.x_2.b(UiSingletons.topBarTitle, null, null, actions, 0.0f, null, m4.b(g0.v_2.g, composer), composer, 3078, 182)
    }

    @Suppress("UNCHECKED_CAST")
    private fun imageActions(composer: Composer) {
        val launcher = first as ActivityResultLauncher<Array<String>>
        val scope = second as CoroutineScope
        val app = third as App
        // The same 12 is used for each row's vertical padding and for the gap between icon and
        // text.
        val spacing = 12f
        composer.emit(0) {
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                // Row that opens the image picker. The pick action is rebuilt only when the
                // launcher changes.
                val pickImage = remember(launcher) { LauncherAction(launcher, 6, state) }
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = pickImage).padding(vertical = spacing.dp),
                    Arrangement.Start,
                    Alignment.CenterVertically,
                ) {
                    Icon(Icons.Filled.Image, null)
                    Spacer(Modifier.width(spacing.dp))
                    Text("\u66f4\u6362\u56fe\u7247")
                }
                // Row that removes the background image; rebuilt when the scope or the app changes.
                val removeBackground = remember(scope, app) { ScopedAppAction(scope, app, state, 2) }
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = removeBackground).padding(vertical = spacing.dp),
                    Arrangement.Start,
                    Alignment.CenterVertically,
                ) {
                    // The icon and the label both use the scheme's error colour.
                    Icon(Icons.Filled.Delete, null, tint = MaterialTheme.colorScheme.error)
                    Spacer(Modifier.width(spacing.dp))
                    Text("\u79fb\u9664\u80cc\u666f\u56fe", color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    private fun sheetTopBar(composer: Composer) {
        // Title and back button each come from their own lambda. The title holds the filter's
        // open and close buttons, so the bar has no actions of its own.
        composer.emit(0) {
        val title = rememberComposableLambda(1707384246, true, SheetTitleLambda(state, first as FocusRequester, second as FocusManager))
        val navigationIcon = rememberComposableLambda(1797444536, true, BackButtonLambda(third as () -> Unit, 20))
        TopAppBar({ title.invoke(currentComposer, 0) }, navigationIcon = { navigationIcon.invoke(currentComposer, 0) })
        }
    }
}
