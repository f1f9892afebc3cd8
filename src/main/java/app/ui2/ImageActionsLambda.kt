/*
 * Renders one of four Compose bodies by driving the runtime's Composer directly, chosen by
 * caseIndex: a collection tab label, a top bar with action buttons, a column with two image action
 * rows, and a sheet top bar with a title and back button. The untyped slots first, second and
 * third are cast differently in each case, so a caller must pass values matching the case it
 * picks, or a cast fails at run time. The shared state is read by the tab label and handed to
 * nested lambdas. Every group or node a body opens is closed, in order, before it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.Calls
import app.compose.setKeyHash
import app.compose.updateNode
import app.actions.ActionsContentLambda
import app.actions.LauncherAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding

/**
 * Case 0 expects a nullable Color, a String and a nullable Int in the three slots, case 1 three
 * callbacks, case 2 a launcher, a CoroutineScope and an App, and case 3 a FocusRequester, a
 * FocusManager and a callback.
 */
class ImageActionsLambda private constructor(
    private val caseIndex: Int,
    private val state: MutableState<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * This constructor always selects case 3, the sheet top bar, with focusRequester, focusManager and
     * onBack in that slot order.
     */
    constructor(state: MutableState<Any?>, focusRequester: FocusRequester, focusManager: FocusManager, onBack: () -> Unit) :
        this(3, state, focusRequester, focusManager, onBack)

    /**
     * Lets the caller choose any caseIndex, with the slots stored in the order given; any value
     * other than 0, 1 or 2 ends in the sheet top bar.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: MutableState<Any?>, caseIndex: Int) :
        this(caseIndex, state, first, second, third)

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // Skips the body when the low two bits of changedArg are 2 and the composer allows
        // skipping. For changedArg 6, 6 and 3 gives 2, so it may skip; for 1 the body always runs
        // again.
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
     * With a null color, the label is drawn with default styling and the state is never read. With
     * a color, both the color and the weight are chosen by comparing the state's selectedType with
     * this label's type.
     */
    private fun tabLabel(composer: Composer) {
        val color = first as Color?
        val label = second as String
        val type = third as Int?
        if (color != null) {
            // Each composer.startReplaceGroup in this branch is closed by a later composer.endReplaceGroup(). Two are
            // opened and two closed, so adding or dropping one leaves them unbalanced.
            composer.startReplaceGroup(1049510218)
            composer.startReplaceGroup(-243237820)
            // Only the tab whose type equals selectedType takes color and the bold weight. Other
            // tabs take the theme's onSurface color and the normal weight.
            val textColor = if ((state.value as CollectionUiState).selectedType == type) {
                // Color keeps its packed form as an unsigned value; toLong passes the same bits on
                // as a Long.
                color.value.toLong()
            } else {
                (composer.consume(LocalColorScheme) as ColorScheme).onSurface.value.toLong()
            }
            // Closes only the inner group around the color choice; the outer group stays open
            // until the text is emitted.
            composer.endReplaceGroup()
            val fontWeight = if ((state.value as CollectionUiState).selectedType == type) FontWeight.Bold else FontWeight.Normal
            Calls.text(label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131034)
            composer.endReplaceGroup()
        } else {
            // This branch uses a different group key from the color branch, so a label that gains
            // or loses its color has its group replaced rather than reused.
            composer.startReplaceGroup(1049768603)
            Calls.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070)
            composer.endReplaceGroup()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun actionsTopBar(composer: Composer) {
        // The three callbacks and the state go into ActionsContentLambda as kind 1, wrapped by
        // Calls.lambda under a fixed key and passed next to the fixed BROWSE_LABEL title, with bar
        // colors built from Color.Transparent.
        val actions = Calls.lambda(
            -1481088998,
            ActionsContentLambda(first as () -> Unit, second as (Any?) -> Unit, third as () -> Unit, state, 1),
            composer,
        )
        Calls.topAppBar(SettingsScreenLambdas.BROWSE_LABEL, null, null, actions, 0.0f, null, Calls.topAppBarColors(Color.Transparent.value.toLong(), composer), composer, 3078, 182)
    }

    /**
     * Builds a column node holding two clickable rows, one that opens the image picker through the
     * launcher and one that removes the background using the scope and App.
     */
    @Suppress("UNCHECKED_CAST")
    private fun imageActions(composer: Composer) {
        val modifier = Modifier
        val columnPolicy = Calls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(modifier)
        // The same node factory serves the column and both rows.
        val createNode = ComposeUiNode.Constructor
        // Each node opened here is closed by composer.endNode(). The column's node is closed last,
        // after both rows.
        composer.startReusableNode()
        // On first composition a new layout node is created; on later ones the node already in
        // place is reused and only its properties are updated.
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        updateNode(composer, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        updateNode(composer, setLocals, columnLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged recomposition skips the write.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            setKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        updateNode(composer, setModifier, columnModifier)

        // Row that opens the image picker.
        val centerVertically = Alignment.CenterVertically
        val pickRowWidth = modifier.fillMaxWidth(1.0f)
        // The replace group keeps the click action in its own slots. The action is rebuilt only
        // when the launcher instance changes or nothing is remembered yet; on first composition
        // rememberedValue gives Composer.Empty, so it is built then.
        composer.startReplaceGroup(-1562884832)
        val launcher = first as ActivityResultLauncher<Array<String>>
        val launcherChanged = composer.changedInstance(launcher)
        var pickImage = composer.rememberedValue()
        val empty = Composer.Empty
        if (launcherChanged || pickImage === empty) {
            pickImage = LauncherAction(launcher, 6, state)
            composer.updateRememberedValue(pickImage)
        }
        composer.endReplaceGroup()
        val pickRowClickable = pickRowWidth.clickable(onClick = pickImage as () -> Unit)
        // One spacing value, 12, sets both the vertical padding of each row and the gap between
        // its icon and its text.
        val spacing = 12f
        val pickRowModifier = pickRowClickable.padding(horizontal = 0.dp, vertical = spacing.dp)
        val arrangementStart = Arrangement.Start
        val pickRowPolicy = Calls.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
        val pickRowHash = composer.compoundKeyHash
        val pickRowLocals = composer.currentCompositionLocalMap
        val pickRowMaterialized = composer.materialize(pickRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        updateNode(composer, setMeasurePolicy, pickRowPolicy)
        updateNode(composer, setLocals, pickRowLocals)
        if (composer.inserting || composer.rememberedValue() != pickRowHash) {
            setKeyHash(pickRowHash, composer, pickRowHash, setCompositeKeyHash)
        }
        updateNode(composer, setModifier, pickRowMaterialized)
        // The icon is built once and cached in Icons.Filled.Image. Later compositions reuse it.
        val imageIcon = Icons.Filled.Image
        Calls.icon(imageIcon, null, null, 0L, composer, 48, 12)
        Calls.spacer(composer, modifier.width(spacing.dp))
        Calls.text("\u66f4\u6362\u56fe\u7247", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 6, 0, 131070)
        // Closes the picker row's node; the column node stays open for the second row.
        composer.endNode()

        // Row that removes the background image.
        val removeRowWidth = modifier.fillMaxWidth(1.0f)
        composer.startReplaceGroup(-1562863407)
        val scope = second as CoroutineScope
        val scopeChanged = composer.changedInstance(scope)
        val app = third as App
        // Uses or rather than || so the second changedInstance call always runs; skipping it would
        // leave this group's slots out of step between compositions.
        val inputsChanged = scopeChanged or composer.changedInstance(app)
        var removeBackground = composer.rememberedValue()
        if (inputsChanged || removeBackground === empty) {
            // The rebuilt action holds the current scope, app and state; until scope or app
            // changes instance, the earlier object is kept and reused.
            removeBackground = ClearBackgroundAction(scope, app, state, 2)
            composer.updateRememberedValue(removeBackground)
        }
        composer.endReplaceGroup()
        val removeRowModifier = removeRowWidth.clickable(onClick = removeBackground as () -> Unit).padding(
            horizontal = 0.dp,
            vertical = spacing.dp,
        )
        val removeRowPolicy = Calls.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
        val removeRowHash = composer.compoundKeyHash
        val removeRowLocals = composer.currentCompositionLocalMap
        val removeRowMaterialized = composer.materialize(removeRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        updateNode(composer, setMeasurePolicy, removeRowPolicy)
        updateNode(composer, setLocals, removeRowLocals)
        if (composer.inserting || composer.rememberedValue() != removeRowHash) {
            setKeyHash(removeRowHash, composer, removeRowHash, setCompositeKeyHash)
        }
        updateNode(composer, setModifier, removeRowMaterialized)
        // Built on first use and cached in Icons.Filled.Delete.
        val deleteIcon = Icons.Filled.Delete
        val colorScheme = LocalColorScheme
        // The icon and the label both use the scheme's error color.
        Calls.icon(deleteIcon, null, null, (composer.consume(colorScheme) as ColorScheme).error.value.toLong(), composer, 48, 4)
        Calls.spacer(composer, modifier.width(spacing.dp))
        Calls.text("\u79fb\u9664\u80cc\u666f\u56fe", null, (composer.consume(colorScheme) as ColorScheme).error.value.toLong(), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
        // Closes the remove row's node; the call after it closes the column node opened first.
        composer.endNode()
        composer.endNode()
    }

    @Suppress("UNCHECKED_CAST")
    private fun sheetTopBar(composer: Composer) {
        // The title lambda gets the state with the focus requester and manager, the navigation
        // icon wraps the back callback, and no actions or colors are given.
        val title = Calls.lambda(1707384246, SheetTitleLambda(state, first as FocusRequester, second as FocusManager), composer)
        val navigationIcon = Calls.lambda(1797444536, BackButtonLambda(third as () -> Unit, 20), composer)
        Calls.topAppBar(title, null, navigationIcon, null, 0.0f, null, null, composer, 3462, 242)
    }
}
