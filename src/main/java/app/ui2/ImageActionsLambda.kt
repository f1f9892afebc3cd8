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
    private fun imageActions(composer: N.p_2) {
        val modifier = Z.n_2.a
        val columnPolicy = t.x_2.a(t.m_2.c, Z.b_2.r, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnModifier = Z.a_2.d(composer, modifier)
        val createNode = x0.j_2.b
        // Each node opened here is closed by composer.p(true). The column's node is closed last,
        // after both rows.
        composer.Y()
        if (composer.O_3) {
            composer.l(createNode)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = x0.j_2.f
        N.d_2.W(composer, setMeasurePolicy, columnPolicy)
        val setLocals = x0.j_2.e
        N.d_2.W(composer, setLocals, columnLocals)
        val setCompositeKeyHash = x0.j_2.g
        // The key hash is written only on first insertion or when the stored value differs.
        if (composer.O_3 || composer.K() != columnHash) {
            B.l0_2.t(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = x0.j_2.d
        N.d_2.W(composer, setModifier, columnModifier)

        // Row that opens the image picker.
        val centerVertically = Z.b_2.p
        val pickRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        composer.U(-1562884832)
        val launcher = first as c.h_2
        val launcherChanged = composer.h(launcher)
        var pickImage = composer.K()
        val empty = N.l_2.a
        // The pick action is rebuilt only when the launcher changed or no action is stored yet.
        // Otherwise the stored instance is reused.
        if (launcherChanged || pickImage === empty) {
            pickImage = LauncherAction(launcher, 6, state)
            composer.e0(pickImage)
        }
        composer.p(false)
        val pickRowClickable = androidx.compose.foundation.a_2.e(pickRowWidth, false, null, pickImage as () -> Unit, 7)
        // The same 12 is used for each row's vertical padding and for the gap between icon and
        // text.
        val spacing = 12f
        val pickRowModifier = androidx.compose.foundation.layout.a_2.m(pickRowClickable, 0.0f, spacing, 1)
        val arrangementStart = t.m_2.a
        val pickRowPolicy = t.n0_2.b(arrangementStart, centerVertically, composer, 48)
        val pickRowHash = composer.P
        val pickRowLocals = composer.m()
        val pickRowMaterialized = Z.a_2.d(composer, pickRowModifier)
        composer.Y()
        if (composer.O_3) {
            composer.l(createNode)
        } else {
            composer.h0()
        }
        N.d_2.W(composer, setMeasurePolicy, pickRowPolicy)
        N.d_2.W(composer, setLocals, pickRowLocals)
        if (composer.O_3 || composer.K() != pickRowHash) {
            B.l0_2.t(pickRowHash, composer, pickRowHash, setCompositeKeyHash)
        }
        N.d_2.W(composer, setModifier, pickRowMaterialized)
        // The icon is built once and stored in a.a_2.c. Later compositions reuse it.
        var imageIcon = a.a_2.c
        if (imageIcon == null) {
            val builder = m0.d_2("Filled.Image", false)
            val fill = g0.T_2(g0.v_2.b)
            val path = N.T0_2(2)
            path.n(21.0f, 19.0f)
            path.r(5.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.j(5.0f)
            path.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.s(14.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.k(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.f()
            path.n(8.5f, 13.5f)
            path.m(2.5f, 3.01f)
            path.l(14.5f, 12.0f)
            path.m(4.5f, 6.0f)
            path.j(5.0f)
            path.m(3.5f, -4.5f)
            path.f()
            m0.d_2.a(builder, path.a, 0, fill)
            imageIcon = builder.b()
            a.a_2.c = imageIcon
        }
        J.D0_2.a(imageIcon, null, null, 0L, composer, 48, 12)
        t.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
        g4.b("\u66f4\u6362\u56fe\u7247", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 6, 0, 131070)
        // Closes the pick row.
        composer.p(true)

        // Row that removes the background image.
        val removeRowWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        composer.U(-1562863407)
        val scope = second as k3.d_2
        val scopeChanged = composer.h(scope)
        val app = third as App
        val inputsChanged = scopeChanged or composer.h(app)
        var removeBackground = composer.K()
        // Rebuilt when either the scope or the app changed, or when nothing is stored yet.
        if (inputsChanged || removeBackground === empty) {
            removeBackground = ScopedAppAction(scope, app, state, 2)
            composer.e0(removeBackground)
        }
        composer.p(false)
        val removeRowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(removeRowWidth, false, null, removeBackground as () -> Unit, 7),
            0.0f,
            spacing,
            1,
        )
        val removeRowPolicy = t.n0_2.b(arrangementStart, centerVertically, composer, 48)
        val removeRowHash = composer.P
        val removeRowLocals = composer.m()
        val removeRowMaterialized = Z.a_2.d(composer, removeRowModifier)
        composer.Y()
        if (composer.O_3) {
            composer.l(createNode)
        } else {
            composer.h0()
        }
        N.d_2.W(composer, setMeasurePolicy, removeRowPolicy)
        N.d_2.W(composer, setLocals, removeRowLocals)
        if (composer.O_3 || composer.K() != removeRowHash) {
            B.l0_2.t(removeRowHash, composer, removeRowHash, setCompositeKeyHash)
        }
        N.d_2.W(composer, setModifier, removeRowMaterialized)
        // Built on first use and kept in p0.c_2.a_3.
        var deleteIcon = p0.c_2.a_3
        if (deleteIcon == null) {
            val builder = m0.d_2("Filled.Delete", false)
            val fill = g0.T_2(g0.v_2.b)
            val path = N.T0_2(2)
            path.n(6.0f, 19.0f)
            path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.k(8.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.r(7.0f)
            path.j(6.0f)
            path.s(12.0f)
            path.f()
            path.n(19.0f, 4.0f)
            path.k(-3.5f)
            path.m(-1.0f, -1.0f)
            path.k(-5.0f)
            path.m(-1.0f, 1.0f)
            path.j(5.0f)
            path.s(2.0f)
            path.k(14.0f)
            path.r(4.0f)
            path.f()
            m0.d_2.a(builder, path.a, 0, fill)
            deleteIcon = builder.b()
            p0.c_2.a_3 = deleteIcon
        }
        val colorScheme = J.c0_2.a
        // The icon and the label both use the scheme's w color.
        J.D0_2.a(deleteIcon, null, null, (composer.k(colorScheme) as J.a0_2).w, composer, 48, 4)
        t.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
        g4.b("\u79fb\u9664\u80cc\u666f\u56fe", null, (composer.k(colorScheme) as J.a0_2).w, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
        composer.p(true)
        // Closes the column opened above.
        composer.p(true)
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
