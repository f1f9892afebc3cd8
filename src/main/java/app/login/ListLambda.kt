package app.login

import B.l0_2
import H2.F_2
import J.I3
import J.J2_2
import J.K2_2
import J.Q3
import J.a0_2
import J.c0_2
import J.g4
import J.m4
import J.n4
import J.o4
import N.b0_2
import app.components.ItemLambda
import app.model.Subject
import app.model.TabEntry
import app.screen.ButtonLambda
import app.screen.TabClickLambda
import app.screen.TabState
import t.n0_2

/**
 * The layout depends on kind. Kind 0 is a subject header row, kind 1 is a tab row, kind 2 is
 * expandable text, and any other kind is a top bar. The meaning of data and holder changes with
 * each kind.
 */
class ListLambda(
    @JvmField val data: Any?,
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
) : U2.e_2 {
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val unit = F_2.a
        // This is the line limit used by kind 2 while the text is collapsed.
        val collapsedLines = 3
        when (kind) {
            0 -> {
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val startArrangement = t.m_2.a
                    val modifier = Z.n_2.a
                    val rowPolicy = n0_2.b(t.j_2(8), Z.b_2.p, composer, 54)
                    val rowKey = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = Z.a_2.d(composer, modifier)
                    val nodeFactory = x0.j_2.b
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(composer, x0.j_2.f, rowPolicy)
                    N.d_2.W(composer, x0.j_2.e, rowLocalMap)
                    val setKey = x0.j_2.g
                    if (composer.O_3 || !(composer.K() == rowKey)) {
                        l0_2.t(rowKey, composer, rowKey, setKey)
                    }
                    N.d_2.W(composer, x0.j_2.d, rowMaterialized)
                    // This group is opened even when badge is null, which keeps the slot layout
                    // stable. It is closed at 595.
                    composer.U(-2045604712)
                    val badge = data as String?
                    if (badge != null) {
                        I3.a(
                            null,
                            (composer.k(K2_2.a) as J2_2).a,
                            (composer.k(c0_2.a) as a0_2).h,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            V.f_2.b(
                                -501373455,
                                TextLambda(
                                    kind = 0,
                                    text = badge,
                                ),
                                composer,
                            ),
                            composer,
                            12582912,
                            121,
                        )
                    }
                    composer.p(false)
                    composer.U(-2045584874)
                    val subject = holder as Subject
                    val localizedName = subject.localizedName
                    // The plain name is shown as an extra line only when a localized name exists.
                    if (localizedName.length > 0) {
                        g4.b(
                            subject.name,
                            null,
                            (composer.k(c0_2.a) as a0_2).s,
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
                            (composer.k(o4.a) as n4).l,
                            composer,
                            0,
                            3120,
                            55290,
                        )
                    }
                    composer.p(false)
                    composer.U(-2045571647)
                    val rating = subject.rating
                    // The rating text appears only when a rating is present. Its group still opens
                    // at 625 and closes at 652 either way.
                    if (rating != null) {
                        g4.b(
                            "\u2605" + rating.score,
                            null,
                            (composer.k(c0_2.a) as a0_2).a,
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
                            (composer.k(o4.a) as n4).o,
                            composer,
                            0,
                            0,
                            65530,
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val tabState = data as TabState
                    // The index is tracked by hand alongside the iterator. A selectedIndex outside
                    // the tab range leaves every tab unselected.
                    val iterator = tabState.tabs.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        } else {
                            val next = iterator.next()
                            val nextIndex = index + 1
                            val entry = next as TabEntry
                            val selectedIndex = tabState.selectedIndex
                            val selected = selectedIndex == index
                            val groupKey = 1377724353
                            // Every tab opens a group with the same key, and each one is closed at
                            // 685 before the label is built.
                            composer.U(groupKey)
                            val onSelect = holder as U2.c_2
                            // The click handler is rebuilt only when onSelect or index reports a
                            // change, or the slot is empty. Otherwise the stored lambda is reused.
                            val changed = composer.f(onSelect) or composer.d(index)
                            var remembered = composer.K()
                            val labelKey = 252271035
                            if (changed || remembered == N.l_2.a) {
                                remembered = TabClickLambda(index, onSelect)
                                composer.e0(remembered)
                            }
                            val onClick = remembered as U2.a_2
                            composer.p(false)
                            val label = V.f_2.b(
                                labelKey,
                                ItemLambda(1, entry),
                                composer,
                            )
                            Q3.b(
                                selected,
                                onClick,
                                null,
                                false,
                                label,
                                null,
                                0L,
                                0L,
                                null,
                                composer,
                                24576,
                            )
                            // The index advances only after the tab has been emitted, so the first
                            // tab is 0.
                            index = nextIndex
                        }
                    }
                }
                return unit
            }
            2 -> {
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val style = (composer.k(o4.a) as n4).k
                    val overflow = 2
                    // Holder must be a state object holding a Boolean. Reading it here makes this
                    // text recompose when the expansion state changes.
                    val expanded = (holder as b0_2).value as Boolean
                    // Int.MAX_VALUE removes the limit. When collapsed, the text stops at 3 lines
                    // with overflow mode 2.
                    val maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
                    g4.b(
                        data as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        overflow,
                        false,
                        maxLines,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        48,
                        55294,
                    )
                }
                return unit
            }
            else -> {
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // The title text is drawn through TextLambda kind 9. Holder becomes the
                    // navigation button's click action through ButtonLambda kind 19.
                    val title = data as String
                    val titleContent = V.f_2.b(
                        -1133212536,
                        TextLambda(kind = 9, text = title),
                        composer,
                    )
                    val navigationIcon = V.f_2.b(
                        -1606448186,
                        ButtonLambda(holder as U2.a_2, 19),
                        composer,
                    )
                    val barDimension = m4.a
                    val colors = m4.b(g0.v_2.g, composer)
                    J.x_2.b(
                        titleContent,
                        null,
                        navigationIcon,
                        null,
                        0.0f,
                        null,
                        colors,
                        composer,
                        390,
                        186,
                    )
                }
                return unit
            }
        }
    }
}
