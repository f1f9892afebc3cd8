package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.ActionsContentLambda
import app.compose.emit
import app.ui.MultiActionLambda
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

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
        // Nothing is emitted when the low two bits of changedArg equal 2 and the composer may skip;
        // skipToGroupEnd() is called instead.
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
    private fun tabLabel(composer: Composer) {
        val color = first as Color?
        val label = second as String
        val type = third as Int?
        if (color != null) {
            // Each startReplaceGroup in this branch is closed by a later endReplaceGroup. Two are
            // opened and two closed, so adding or dropping one leaves them unbalanced.
            composer.startReplaceGroup(1049510218)
            composer.startReplaceGroup(-243237820)
            composer.emit(0) {
                // Only the tab whose type equals selectedType takes the colour and the bold weight.
                // Other tabs take the theme's onSurface colour and the normal weight.
                val selected = (state.value as CollectionUiState).selectedType == type
                val textColor = if (selected) color else MaterialTheme.colorScheme.onSurface
                val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                Text(label, color = textColor, fontWeight = fontWeight)
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            // Without a color the label keeps the default color and weight.
            composer.startReplaceGroup(1049768603)
            composer.emit(0) { Text(label) }
            composer.endReplaceGroup()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    private fun actionsTopBar(composer: Composer) = composer.emit(0) {
        val actions = rememberComposableLambda(
            -1481088998,
            true,
            ActionsContentLambda(first as () -> Unit, second as (Any?) -> Unit, third as () -> Unit, state, 1),
        )
        TopAppBar(
            { SettingsScreenLambdas.BROWSE_LABEL.invoke(currentComposer, 0) },
            actions = { actions.invoke(this, currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun imageActions(composer: Composer) = composer.emit(0) {
        val modifier = Modifier
        // Each row's vertical padding and the gap between icon and text.
        val spacing = 12f
        Column(modifier) {
            // Row that opens the image picker.
            composer.startReplaceGroup(-1562884832)
            val launcher = first as ManagedActivityResultLauncher<*, *>
            val launcherChanged = composer.changedInstance(launcher)
            var pickImage = composer.rememberedValue()
            val empty = Composer.Empty
            // The pick action is rebuilt only when the launcher changed or no action is stored yet.
            // Otherwise the stored instance is reused.
            if (launcherChanged || pickImage === empty) {
                pickImage = MultiActionLambda(launcher, 6, state)
                composer.updateRememberedValue(pickImage)
            }
            composer.endReplaceGroup()
            Row(
                modifier.fillMaxWidth(1.0f).clickable(onClick = pickImage as () -> Unit).padding(vertical = spacing.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Image, null)
                Spacer(modifier.width(spacing.dp))
                Text("\u66f4\u6362\u56fe\u7247")
            }

            // Row that removes the background image.
            composer.startReplaceGroup(-1562863407)
            val scope = second as CoroutineScope
            val scopeChanged = composer.changedInstance(scope)
            val app = third as App
            val inputsChanged = scopeChanged or composer.changedInstance(app)
            var removeBackground = composer.rememberedValue()
            // Rebuilt when either the scope or the app changed, or when nothing is stored yet.
            if (inputsChanged || removeBackground === empty) {
                removeBackground = ScopedAppAction(scope, app, state, 2)
                composer.updateRememberedValue(removeBackground)
            }
            composer.endReplaceGroup()
            Row(
                modifier.fillMaxWidth(1.0f).clickable(onClick = removeBackground as () -> Unit).padding(vertical = spacing.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the label both use the scheme's error colour.
                Icon(Icons.Filled.Delete, null, tint = MaterialTheme.colorScheme.error)
                Spacer(modifier.width(spacing.dp))
                Text("\u79fb\u9664\u80cc\u666f\u56fe", color = MaterialTheme.colorScheme.error)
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
