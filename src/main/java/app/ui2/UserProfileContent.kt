package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ui.common.CommonComponents
import app.ui.shared.StateCallback
import com.prireren.ywylite.App
import J.g4
import J.n4
import J.o4

/**
 * Profile tab content. Signed-out users see LoginPrompt. Signed-in users get, top to bottom: an
 * optional user header row, the timeline header row, and one of loading, error, empty or the
 * episode list.
 */
class UserProfileContent(
    val uiState: N.b0_2<ProfileUiState>,
    val app: App,
    val items: List<*>,
    val listState: N.U0<*>,
    val onClickTimeline: () -> Unit,
    val onRefresh: (String) -> Unit,
    val scope: k3.d_2,
    val expandedState: N.b0_2<Boolean>,
    val repository: J.u3_2,
) : Function3<t.i0_2, N.p_2, Int, Unit> {
    override fun invoke(p1: t.i0_2, composer: N.p_2, p3: Int) {
            var changed = p3
            // The low bits of p3 record whether p1 changed. If the caller left them as 0, they are
            // filled in from composer.f(p1): 4 means changed, 2 means unchanged.
            if ((p3 and 6) == 0) changed = p3 or (if (composer.f(p1)) 4 else 2)
            // Skipping is only possible when the masked bits equal 18. For example, p3 = 16 with
            // p1 unchanged gives 16 or 2 = 18, so composer.B() decides. With p1 changed it gives
            // 20, and 20 and 19 = 16, so the content is always emitted.
            if ((changed and 19) == 18 && composer.B()) { composer.O() }
            else if (!uiState.value.isLoggedIn) {
                // Each composer.U(...) in this method is matched by a later composer.p(false).
                // Keep them paired when adding or removing a branch.
                composer.U(-1338619539)
                val modifier = androidx.compose.foundation.layout.a_2.j(Z.n_2.a, p1).h(androidx.compose.foundation.layout.c_2.c)
                composer.U(511012028)
                val mutableValue = composer.K()
                // The StateCallback is built only when the slot holds N.l_2.a, so it is created
                // once. No inputs are compared, so later changes to uiState itself never rebuild
                // it.
                val loginRequest = if (mutableValue == N.l_2.a) {
                    val mutableValue2 = StateCallback(uiState, 5)
                    composer.e0(mutableValue2)
                    mutableValue2
                } else {
                    mutableValue
                }
                composer.p(false)
                LoginPrompt(modifier, loginRequest as Function1<Any?, Unit>, composer, 48)
                composer.p(false)
            } else {
                composer.U(-1338030322)
                val modifier2 = androidx.compose.foundation.layout.a_2.j(Z.n_2.a, p1)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val modifier3 = modifier2.h(fillMaxSize)
                val box = t.m_2.c
                val centerHorizontally = Z.b_2.r
                val maybeCachedBoxMeasurePolicy = t.x_2.a(
                    box,
                    centerHorizontally,
                    composer,
                    0,
                )
                val currentCompositeKeyHash2 = composer.P
                val currentCompositionLocalMap2 = composer.m()
                // Every child node below follows the same order. Create via composer.l or reuse
                // via composer.h0. Then set the measure policy (f) and the locals map (e). Run the
                // key-hash block only on insert or when the hash differs. Then apply the modifier
                // (d).
                val materialized2 = Z.a_2.d(
                    composer,
                    modifier3,
                )
                val constructor2 = x0.j_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(
                        constructor2,
                    )
                } else {
                    composer.h0()
                }
                N.d_2.W(
                    composer,
                    x0.j_2.f,
                    maybeCachedBoxMeasurePolicy,
                )
                N.d_2.W(
                    composer,
                    x0.j_2.e,
                    currentCompositionLocalMap2,
                )
                val block2 = x0.j_2.g
                if (composer.O_3 || composer.K() != currentCompositeKeyHash2) {
                    B.l0_2.t(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, block2)
                }
                N.d_2.W(
                    composer,
                    x0.j_2.d,
                    materialized2,
                )
                val userState = uiState.value.user
                // This group is opened whether or not a user is present and is closed at the
                // composer.p(false) after the if. Both paths must pass that close.
                composer.U(1966392203)
                val centerVertically = Z.b_2.p
                if (userState != null) {
                    // The Context is read from the composition locals so OpenProfileAction can
                    // start from the current screen.
                    val checkpoint =
                        composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        Z.n_2.a,
                        1.0f,
                    )
                    composer.U(1966397403)
                    // Using `or` rather than `||` runs all three change checks on every pass. A
                    // change to app, userState or the Context rebuilds OpenProfileAction.
                    val mutableValue3 = composer.h(app) or composer.f(userState) or composer.h(checkpoint)
                    val mutableValue4 = composer.K()
                    val openProfile = if (mutableValue3 || mutableValue4 == N.l_2.a) {
                        val mutableValue5 = OpenProfileAction(
                            app,
                            userState,
                            checkpoint,
                            0,
                        )
                        composer.e0(mutableValue5)
                        mutableValue5
                    } else {
                        mutableValue4
                    }
                    composer.p(false)
                    // The whole header row is clickable and opens the profile. The 16/12 padding
                    // is applied after the click modifier, so it lies inside the touch area.
                    val clickable = androidx.compose.foundation.a_2.e(
                        rowModifier,
                        false,
                        null,
                        openProfile as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        7,
                    )
                    val rowModifier2 = androidx.compose.foundation.layout.a_2.l(
                        clickable,
                        16.0f,
                        12.0f,
                    )
                    val rowMeasurePolicy = t.n0_2.b(
                        t.m_2.a,
                        centerVertically,
                        composer,
                        48,
                    )
                    val currentCompositeKeyHash3 = composer.P
                    val currentCompositionLocalMap3 = composer.m()
                    val materialized3 = Z.a_2.d(
                        composer,
                        rowModifier2,
                    )
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(
                            constructor2,
                        )
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(
                        composer,
                        x0.j_2.f,
                        rowMeasurePolicy,
                    )
                    N.d_2.W(
                        composer,
                        x0.j_2.e,
                        currentCompositionLocalMap3,
                    )
                    if (composer.O_3 || composer.K() != currentCompositeKeyHash3) {
                        B.l0_2.t(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, block2)
                    }
                    N.d_2.W(
                        composer,
                        x0.j_2.d,
                        materialized3,
                    )
                    // The medium avatar is preferred and the large one is the fallback. If both
                    // are missing, null is passed on as the image.
                    val image = userState.avatar?.medium ?: userState.avatar?.large
                    F1.s_2.a(
                        G3.e_2.h(image),
                        "头像",
                        a3.u_2.o(
                            androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 56.0f),
                            A.e_2.a,
                        ),
                        null,
                        v0.i_2.a,
                        0.0f,
                        composer,
                        1572912,
                        952,
                    )
                    t.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 12.0f),
                    )
                    val colBoxMeasurePolicy = t.x_2.a(
                        box,
                        centerHorizontally,
                        composer,
                        0,
                    )
                    val currentCompositeKeyHash4 = composer.P
                    val currentCompositionLocalMap4 = composer.m()
                    val materialized4 = Z.a_2.d(
                        composer,
                        Z.n_2.a,
                    )
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(
                            constructor2,
                        )
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(
                        composer,
                        x0.j_2.f,
                        colBoxMeasurePolicy,
                    )
                    N.d_2.W(
                        composer,
                        x0.j_2.e,
                        currentCompositionLocalMap4,
                    )
                    if (composer.O_3 || composer.K() != currentCompositeKeyHash4) {
                        B.l0_2.t(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, block2)
                    }
                    N.d_2.W(
                        composer,
                        x0.j_2.d,
                        materialized4,
                    )
                    val q0Var = (composer.k(o4.a) as n4).h
                    val fontWeight = L0.k_2.k
                    g4.b(
                        userState.nickname,
                        null,
                        0L,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        q0Var,
                        composer,
                        196608,
                        0,
                        65502,
                    )
                    // The "@" is always prepended, so an empty username still renders as "@".
                    val str7 = "@" + userState.username
                    val q0Var2 = (composer.k(o4.a) as n4).l
                    val builtinTextStyleProviders2 = composer.k(J.c0_2.a) as J.a0_2
                    g4.b(
                        str7,
                        null,
                        builtinTextStyleProviders2.s,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        q0Var2,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    val str8 = userState.sign
                    // This group wraps the optional sign line and is closed at the
                    // composer.p(false) below, whether or not the sign was shown.
                    composer.U(658587290)
                    // An empty sign emits no text at all instead of a blank line.
                    if (str8.length > 0) {
                        val q0Var3 = (composer.k(o4.a) as n4).l
                        val builtinTextStyleProviders3 = composer.k(J.c0_2.a) as J.a0_2
                        g4.b(
                            userState.sign,
                            null,
                            builtinTextStyleProviders3.s,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            q0Var3,
                            composer,
                            0,
                            3120,
                            55290,
                        )
                    }
                    // Closes, in order, the sign group, then the name column node, then the header
                    // row node. Reordering these unbalances the tree.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    J.b1_2.f(
                        null,
                        0.0f,
                        0L,
                        composer,
                        0,
                        7,
                    )
                }
                // Closes the header group opened before the user null check.
                composer.p(false)
                val rowModifier3 = androidx.compose.foundation.layout.c_2.d(
                    Z.n_2.a,
                    1.0f,
                )
                // The timeline header row has 16 start, 6 top and 12 end padding. The trailing 2
                // is passed with them.
                val rowModifier4 = androidx.compose.foundation.layout.a_2.n(
                    rowModifier3,
                    16.0f,
                    6.0f,
                    12.0f,
                    2,
                )
                val rowMeasurePolicy2 = t.n0_2.b(
                    t.m_2.a,
                    centerVertically,
                    composer,
                    48,
                )
                val currentCompositeKeyHash5 = composer.P
                val currentCompositionLocalMap5 = composer.m()
                val materialized5 = Z.a_2.d(
                    composer,
                    rowModifier4,
                )
                composer.Y()
                if (composer.O_3) {
                    composer.l(
                        constructor2,
                    )
                } else {
                    composer.h0()
                }
                N.d_2.W(
                    composer,
                    x0.j_2.f,
                    rowMeasurePolicy2,
                )
                N.d_2.W(
                    composer,
                    x0.j_2.e,
                    currentCompositionLocalMap5,
                )
                if (composer.O_3 || composer.K() != currentCompositeKeyHash5) {
                    B.l0_2.t(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, block2)
                }
                N.d_2.W(
                    composer,
                    x0.j_2.d,
                    materialized5,
                )
                val q0Var4 = (composer.k(o4.a) as n4).i
                val builtinTextStyleProviders4 = composer.k(J.c0_2.a) as J.a0_2
                // The weighted, filled modifier makes the label take the remaining width. This
                // pushes the clickable chip to the row end.
                g4.b(
                    "时间线",
                    t.q0_2.a.a(Z.n_2.a, true),
                    builtinTextStyleProviders4.a,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    q0Var4,
                    composer,
                    6,
                    0,
                    65528,
                )
                val modifier4 = a3.u_2.o(
                    Z.n_2.a,
                    A.e_2.a(),
                )
                val builtinTextStyleProviders5 = composer.k(J.c0_2.a) as J.a0_2
                val solidColor = g0.v_2.c(
                    0.45f,
                    builtinTextStyleProviders5.c,
                )
                // The chip background is drawn after clipping to the shape, so it stays inside the
                // rounded outline.
                val clipModifier = androidx.compose.foundation.a_2.b(
                    modifier4,
                    solidColor,
                    g0.L_2.a,
                )
                composer.U(1599249811)
                // TimelineClickAction is rebuilt only when the onClickTimeline reference changes.
                val rowModifier5 = composer.f(onClickTimeline)
                val mutableValue6 = composer.K()
                val openTimeline = if (rowModifier5 || mutableValue6 == N.l_2.a) {
                    val mutableValue7 = TimelineClickAction(
                        onClickTimeline,
                        0,
                    )
                    composer.e0(mutableValue7)
                    mutableValue7
                } else {
                    mutableValue6
                }
                composer.p(false)
                val clickable2 = androidx.compose.foundation.a_2.e(
                    clipModifier,
                    false,
                    null,
                    openTimeline as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    7,
                )
                val modifier5 = androidx.compose.foundation.layout.a_2.l(
                    clickable2,
                    8.0f,
                    4.0f,
                )
                val rowMeasurePolicy3 = t.n0_2.b(
                    t.m_2.a,
                    centerVertically,
                    composer,
                    48,
                )
                val currentCompositeKeyHash6 = composer.P
                val currentCompositionLocalMap6 = composer.m()
                val materialized6 = Z.a_2.d(
                    composer,
                    modifier5,
                )
                composer.Y()
                if (composer.O_3) {
                    composer.l(
                        constructor2,
                    )
                } else {
                    composer.h0()
                }
                N.d_2.W(
                    composer,
                    x0.j_2.f,
                    rowMeasurePolicy3,
                )
                N.d_2.W(
                    composer,
                    x0.j_2.e,
                    currentCompositionLocalMap6,
                )
                if (composer.O_3 || composer.K() != currentCompositeKeyHash6) {
                    B.l0_2.t(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, block2)
                }
                N.d_2.W(
                    composer,
                    x0.j_2.d,
                    materialized6,
                )
                // The ViewColumn icon is built on first use and cached afterwards
                val materialized7 = CommonComponents.viewColumnIcon
                // On first use the icon is built from three closed subpaths and stored in
                // CommonComponents.viewColumnIcon. Every later composition reuses that stored
                // vector.
                val modifier6 = if (materialized7 != null) {
                    materialized7
                } else {
                    val receiver = m0.d_2(
                        "Filled.ViewColumn",
                        false,
                    )
                    val createSolidColor = g0.T_2(g0.v_2.b)
                    val kvPair = N.T0_2(2)
                    kvPair.n(14.67f, 5.0f)
                    kvPair.s(14.0f)
                    kvPair.j(9.33f)
                    kvPair.r(5.0f)
                    kvPair.j(14.67f)
                    kvPair.f()
                    kvPair.n(15.67f, 19.0f)
                    kvPair.j(21.0f)
                    kvPair.r(5.0f)
                    kvPair.k(-5.33f)
                    kvPair.r(19.0f)
                    kvPair.f()
                    kvPair.n(8.33f, 19.0f)
                    kvPair.r(5.0f)
                    kvPair.j(3.0f)
                    kvPair.s(14.0f)
                    kvPair.j(8.33f)
                    kvPair.f()
                    m0.d_2.a(
                        receiver,
                        kvPair.a,
                        0,
                        createSolidColor,
                    )
                    val defaultForegroundKaraokeSpeedAnimationDuration = receiver.b()
                    CommonComponents.viewColumnIcon = defaultForegroundKaraokeSpeedAnimationDuration
                    defaultForegroundKaraokeSpeedAnimationDuration
                }
                val modifier7 = androidx.compose.foundation.layout.c_2.k(
                    Z.n_2.a,
                    14.0f,
                )
                val builtinTextStyleProviders6 = composer.k(J.c0_2.a) as J.a0_2
                J.D0_2.a(
                    modifier6,
                    null,
                    modifier7,
                    builtinTextStyleProviders6.a,
                    composer,
                    432,
                    0,
                )
                t.e_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.o(Z.n_2.a, 4.0f),
                )
                // The label follows expandedState.value. Tapping the chip only runs
                // onClickTimeline, and this code never writes expandedState.
                val str9 = if (expandedState.value) "收起状态" else "显示状态"
                val q0Var5 = (composer.k(o4.a) as n4).o
                val builtinTextStyleProviders7 = composer.k(J.c0_2.a) as J.a0_2
                g4.b(
                    str9,
                    null,
                    builtinTextStyleProviders7.a,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    q0Var5,
                    composer,
                    0,
                    0,
                    65530,
                )
                // Closes the chip row node and then the timeline header row node.
                composer.p(true)
                composer.p(true)
                // Loading takes precedence over an error, and an error over an empty list. So a
                // stale error hides items that are already loaded until timelineError is cleared.
                if (uiState.value.timelineLoading) {
                    composer.U(1966519697)
                    CommonComponents.LoadingIndicator(
                        null,
                        composer,
                        0,
                        1,
                    )
                    composer.p(false)
                } else if (uiState.value.timelineError != null) {
                    composer.U(1966522100)
                    val cenX = t.r.e(
                        Z.b_2.j,
                        false,
                    )
                    val currentCompositeKeyHash7 = composer.P
                    val currentCompositionLocalMap7 = composer.m()
                    val materialized8 = Z.a_2.d(
                        composer,
                        fillMaxSize,
                    )
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(
                            constructor2,
                        )
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(
                        composer,
                        x0.j_2.f,
                        cenX,
                    )
                    N.d_2.W(
                        composer,
                        x0.j_2.e,
                        currentCompositionLocalMap7,
                    )
                    if (composer.O_3 || composer.K() != currentCompositeKeyHash7) {
                        B.l0_2.t(currentCompositeKeyHash7, composer, currentCompositeKeyHash7, block2)
                    }
                    N.d_2.W(
                        composer,
                        x0.j_2.d,
                        materialized8,
                    )
                    // uiState.value is read again here. The literal is used only if this second
                    // read yields null.
                    val orEmpty = uiState.value.timelineError ?: "加载失败"
                    val builtinTextStyleProviders8 = composer.k(J.c0_2.a) as J.a0_2
                    g4.b(
                        orEmpty,
                        null,
                        builtinTextStyleProviders8.w,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // Closes the error Box node, then the error branch group.
                    composer.p(true)
                    composer.p(false)
                } else if (items.isEmpty()) {
                    composer.U(1966531887)
                    CommonComponents.EmptyContent(
                        0,
                        3,
                        composer,
                        null,
                        null,
                    )
                    composer.p(false)
                } else {
                    composer.U(833161247)
                    // List content padding is 16 horizontal and 4 vertical, so the first and last
                    // items are not flush with the edges.
                    val psyche = t.j0_2(
                        16.0f,
                        4.0f,
                        16.0f,
                        4.0f,
                    )
                    composer.U(1966544554)
                    // EpisodeListBuilder is rebuilt when items, listState, onClickTimeline,
                    // onRefresh, scope or app change. repository and uiState are not compared, so
                    // a change to only those keeps the old builder.
                    val mutableValue8 = composer.h(items) or composer.f(listState) or composer.f(onClickTimeline)
                    val mutableValue9 = mutableValue8 or composer.f(onRefresh)
                    val itemValue = mutableValue9 or composer.h(scope)
                    val mutableValue10 = itemValue or composer.h(app)
                    val mutableValue11 = composer.K()
                    val listContent = if (mutableValue10 || mutableValue11 == N.l_2.a) {
                        val mutableValue12 = EpisodeListBuilder(
                            items,
                            onClickTimeline,
                            listState,
                            onRefresh,
                            scope,
                            app,
                            repository,
                            uiState,
                        )
                        composer.e0(mutableValue12)
                        mutableValue12
                    } else {
                        mutableValue11
                    }
                    composer.p(false)
                    o.J0_2.c(
                        fillMaxSize,
                        null,
                        psyche,
                        false,
                        null,
                        null,
                        null,
                        false,
                        listContent as Function1<Any?, kotlin.Unit>,
                        composer,
                        390,
                        250,
                    )
                    composer.p(false)
                }
                // Closes the outer column node and then the signed-in branch group.
                composer.p(true)
                composer.p(false)
            }
    }
}
