package app.ui

import B.l0_2
import G0.J_2
import H2.F_2
import J.S1_2
import J.a0_2
import J.c0_2
import J.g4
import J.n4
import J.o4
import N.V0_2
import N.V_2
import N.b0_2
import N.m0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import content.ListContent
import model.Comment
import model.Subject
import screens.ListUiState
import screens.RetryLambda
import screens.SubjectSheet
import t.i0_2
import t.n0_2
import t.o0_2
import t.p0_2
import t.z_2
import ui.StateUpdateLambda
import util.ImageUrls
import v0.H
import w1.D_2
import w1.x_2

/** Composable content of the main screens; [variant] selects which content is emitted. */
class ScreenLambda(
    val first: Any?,
    val variant: Int,
    val second: Any?,
) : U2.f_2<Any?, Any?, Any?, Any?> {

    /**
     * All variants return the same unit value. Variant 0 reads first as the current destination
     * and second as the nav controller. Variant 1 reads first as the list callback and second as
     * the state holder. Variant 2 reads first as a Subject. Other variants read first as a Comment
     * and second as its click callback.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifier = Z.n_2.a
        val empty: V_2 = N.l_2.a
        val unit = F_2.a
        when (variant) {
            0 -> {
                // Navigation bar items
                val rowScope = scope as p0_2
                val composer = composerArg as N.p_2
                var changedFlags = (changed as Number).toInt()
                // The scope argument is checked only when the two low flag bits are clear. ORing
                // in 4 or 2 means later masks always see a decided value.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.f(rowScope)) 4 else 2
                }
                // With mask 0x13, the value 18 means bits 1 and 4 are set and bit 0 is clear. Only
                // then, and only if composer.B() is true, is composer.O() called instead of
                // emitting the items.
                if ((changedFlags and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    for (item in NavItems.items as List<NavItem>) {
                        // A null destination leaves every item unselected.
                        val destination = first as x_2?
                        var selected = false
                        if (destination != null) {
                            // Selected when any destination in the hierarchy has the item's route
                            val hierarchy = w1.g_2.b(destination).iterator()
                            while (hierarchy.hasNext()) {
                                if ((hierarchy.next() as x_2).l == item.route) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        composer.U(-583969202)
                        val navController = second as D_2
                        // The click callback is rebuilt when either the controller or the item
                        // reports a change, or when nothing is stored yet. Otherwise the stored
                        // instance is reused.
                        val invalid = composer.h(navController) or composer.f(item)
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            remembered = ClickLambda(navController, 0, item)
                            composer.e0(remembered)
                        }
                        val onClick = remembered as U2.a_2<*>
                        composer.p(false)
                        // The last argument keeps only bits 0xe of the incoming flags and adds the
                        // fixed bits 0x180c00.
                        S1_2.b(
                            rowScope, selected, onClick, V.f_2.b(-1147414298, NavItemContentLambda(item, 0), composer), null, false,
                            V.f_2.b(115554857, NavItemContentLambda(item, 1), composer), false, null, null, composer,
                            (changedFlags and 0xe) or 0x180c00,
                        )
                    }
                }
            }
            1 -> {
                // Scaffold content: loading, error or list
                val padding = scope as i0_2
                val composer = composerArg as N.p_2
                val rawFlags = (changed as Number).toInt()
                // This uses the same flag rule as variant 0. The value is never reassigned, so a
                // val holds it.
                val changedFlags = if ((rawFlags and 6) == 0) rawFlags or (if (composer.f(padding)) 4 else 2) else rawFlags
                if ((changedFlags and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxModifier = paddedModifier.h(fillMaxSize)
                    val measurePolicy: H = t.r.e(Z.b_2.f, false)
                    val compoundKey = composer.P
                    val locals: m0_2 = composer.m()
                    val materialized = Z.a_2.d(composer, boxModifier)
                    val factory = x0.j_2.b
                    composer.Y()
                    // Each layout node follows this order: factory or h0, measure policy, locals,
                    // compound key, then modifier.
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(composer, x0.j_2.f, measurePolicy)
                    N.d_2.W(composer, x0.j_2.e, locals)
                    val setCompoundKey = x0.j_2.g
                    // The compound key is written only when composer.O_3 is set or the stored
                    // value differs from it.
                    if (composer.O_3 || composer.K() != compoundKey) {
                        l0_2.t(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    N.d_2.W(composer, x0.j_2.d, materialized)
                    val uiState = second as b0_2
                    // Loading takes priority, so a state with both loading and an error shows only
                    // the loading content.
                    if ((uiState.value as ListUiState).isLoading) {
                        composer.U(800448954)
                        x3.l_2.e(fillMaxSize, composer, 6, 0)
                        composer.p(false)
                    } else if ((uiState.value as ListUiState).error != null) {
                        composer.U(800451627)
                        val error = (uiState.value as ListUiState).error
                        // The fallback literal applies only if this second read of error yields
                        // null.
                        val message = error ?: "\u52a0\u8f7d\u5931\u8d25"
                        composer.U(800454290)
                        var remembered = composer.K()
                        // Unlike the click callbacks, the retry callback is built only when
                        // nothing is stored yet. It therefore keeps the first uiState it received.
                        if (remembered === empty) {
                            remembered = RetryLambda(uiState, 0)
                            composer.e0(remembered)
                        }
                        val onRetry = remembered as U2.a_2<*>
                        composer.p(false)
                        x3.l_2.d(message, onRetry, fillMaxSize, composer, 432, 0)
                        composer.p(false)
                    } else {
                        composer.U(800464085)
                        val value = uiState.value as ListUiState
                        composer.U(800466575)
                        var remembered = composer.K()
                        // This is built once, like the retry callback, and keeps the first uiState
                        // it received.
                        if (remembered === empty) {
                            remembered = StateUpdateLambda(uiState, 4)
                            composer.e0(remembered)
                        }
                        val onUpdate = remembered as U2.c_2<*, *>
                        composer.p(false)
                        // first must be a U2.c_2 here, or the cast throws at runtime.
                        ListContent.show(value, onUpdate, first as U2.c_2<*, *>, fillMaxSize, composer, 3120)
                        composer.p(false)
                    }
                    composer.p(true)
                }
            }
            2 -> {
                // Bottom sheet content
                val composer = composerArg as N.p_2
                val changedFlags = (changed as Number).toInt()
                // With mask 0x11, the value 16 means bit 4 is set and bit 0 is clear. Only then,
                // and only if composer.B() is true, is the sheet skipped.
                if ((changedFlags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val onAction = second as U2.e_2<*, *, *>
                    // first must be a Subject, or the cast throws ClassCastException.
                    SubjectSheet.show(first as Subject, onAction, composer, 0)
                }
            }
            else -> {
                // Comment card: avatar, nickname, rating stars and text
                val composer = composerArg as N.p_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The column gets 10 padding around the whole card.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 10)
                    val columnPolicy: z_2 = t.x_2.a(t.m_2.c, Z.b_2.r, composer, 0)
                    val columnKey = composer.P
                    val columnLocals: m0_2 = composer.m()
                    val columnModifier = Z.a_2.d(composer, paddedModifier)
                    val factory = x0.j_2.b
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = x0.j_2.f
                    N.d_2.W(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.W(composer, setLocals, columnLocals)
                    val setCompoundKey = x0.j_2.g
                    if (composer.O_3 || composer.K() != columnKey) {
                        l0_2.t(columnKey, composer, columnKey, setCompoundKey)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.W(composer, setModifier, columnModifier)
                    val centerVertically: Z.h_2 = Z.b_2.p
                    val rowPolicy: o0_2 = n0_2.b(t.m_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals: m0_2 = composer.m()
                    val rowModifier = Z.a_2.d(composer, modifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(composer, setMeasurePolicy, rowPolicy)
                    N.d_2.W(composer, setLocals, rowLocals)
                    if (composer.O_3 || composer.K() != rowKey) {
                        l0_2.t(rowKey, composer, rowKey, setCompoundKey)
                    }
                    N.d_2.W(composer, setModifier, rowModifier)
                    val comment = first as Comment
                    val user = comment.user
                    // backupUrl is used only when url is null. A null user or avatar passes null
                    // on to ImageUrls.normalize.
                    val avatarUrl = user?.avatar?.url ?: user?.avatar?.backupUrl
                    val imageUrl = ImageUrls.normalize(avatarUrl)
                    composer.U(1325112090)
                    // An empty normalized URL drops both the 24 image and its 8 spacer, so the
                    // nickname then starts at the row edge.
                    if (imageUrl.length > 0) {
                        F1.s_2.a(imageUrl, null, a3.u_2.o(androidx.compose.foundation.layout.c_2.k(modifier, 24), A.e_2.b(12)),
                            null, v0.i_2.a, 0.0f, composer, 1572912, 952)
                        t.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8))
                    }
                    composer.p(false)
                    // A missing user or nickname shows an empty string.
                    val nickname = comment.user?.nickname ?: ""
                    val typographyLocal: V0_2 = o4.a
                    val nameStyle: J_2 = (composer.k(typographyLocal) as n4).n
                    val fontWeight = L0.k_2.k
                    val colorsLocal: V0_2 = c0_2.a
                    val nameColor = (composer.k(colorsLocal) as a0_2).a
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val element = LayoutWeightElement(x3.l_2.w(1.0f, Float.MAX_VALUE), false)
                    composer.U(1325141663)
                    val commentChanged = composer.f(comment)
                    val onCommentClick = second as U2.c_2<*, *>
                    // The callback is rebuilt when the comment or the callback reports a change,
                    // so a click never uses a stale comment.
                    val invalid = commentChanged or composer.f(onCommentClick)
                    var remembered = composer.K()
                    if (invalid || remembered === empty) {
                        remembered = ClickLambda(comment, 11, onCommentClick)
                        composer.e0(remembered)
                    }
                    val onClick = remembered as U2.a_2<*>
                    composer.p(false)
                    g4.b(nickname, androidx.compose.foundation.a_2.e(element, false, null, onClick, 7), nameColor, 0L, null, fontWeight,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 196608, 3120, 55256)
                    t.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6))
                    composer.U(1325152189)
                    val rating = comment.rating
                    // A rating of zero or below shows no stars, but the 6 spacer before them still
                    // appears.
                    if (rating > 0) {
                        val stars = l0_2.g(rating, "\u2605")
                        val starStyle: J_2 = (composer.k(typographyLocal) as n4).o
                        g4.b(stars, null, (composer.k(colorsLocal) as a0_2).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, starStyle, composer, 0, 0, 65530)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.U(1488717607)
                    // The 4 spacer and the text block appear only for non-empty text.
                    if (comment.text.length > 0) {
                        t.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4))
                        F.i0_2.c(null, V.f_2.b(-2049731030, ContentLambda(7, comment), composer), composer, 48)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        return unit
    }
}
