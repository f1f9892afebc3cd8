/*
 * Renders one of four composable bodies, chosen by kind, and casts data and holder to the types
 * that branch needs. Kind 0 builds a row with an optional badge, a secondary name and an optional
 * rating for a SubjectSmall. Kind 1 emits one tab per entry of a TabState. Kind 2 shows body text
 * that can be expanded, and any other kind builds a top app bar. Each branch first checks
 * changedArg against composer.skipping and may skip its whole group. Layout nodes are written
 * straight through the composer and the ComposeUiNode setters, and text content comes from
 * TextLambda instances wrapped by Calls.lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.Calls
import app.compose.setKeyHash
import app.compose.updateNode
import app.model.Subject
import app.model.SubjectSmall
import app.screen.TabState
import app.ui.MultiActionLambda
import app.ui2.PageContentLambda as ButtonLambda
import graphics.Colors

/**
 * The three fields are fixed at construction, and kind decides what data and holder must be. Kind
 * 0 needs a nullable String and a SubjectSmall. Kind 1 needs a TabState and a Function1. Kind 2
 * needs a String and a MutableState holding a Boolean. Any other kind needs a String and a
 * Function0. A mismatch throws ClassCastException at the cast inside that branch.
 */
class ListLambda(
    @JvmField val data: Any?,
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
) : Function2<Any, Any, Any> {
    /**
     * composerArg must be a Composer and changedArg a Number, or the first cast in the branch
     * throws. Every branch returns Unit, so the useful result is the groups and nodes written into
     * the composer.
     */
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        // Line limit used only by kind 2 while its state is collapsed. The other branches ignore
        // it.
        val collapsedLines = 3
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Only the low two bits of changedArg are tested. For changedArg 2 or 6 they equal
                // 2, so the body is skipped when the composer allows it. For 0, 1 or 3 the body
                // always runs.
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // Row policy that puts an 8 dp gap between children and centres them
                    // vertically.
                    val rowPolicy = Calls.rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically, composer, 54)
                    val rowKey = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Opens the row node, which stays open across the three groups below until the
                    // endNode() at the end of this branch. The badge, name and rating therefore
                    // all become children of this one row.
                    composer.startReusableNode()
                    // On first composition a new node is made from the factory. On later passes
                    // the node already at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                    updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, rowLocalMap)
                    val setKey = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when inserting, or when the remembered value no
                    // longer equals the current compound key. Otherwise setKeyHash is not called.
                    if (composer.inserting || !(composer.rememberedValue() == rowKey)) {
                        setKeyHash(rowKey, composer, rowKey, setKey)
                    }
                    updateNode(composer, ComposeUiNode.SetModifier, rowMaterialized)
                    // This group is opened even when badge is null, which keeps the slot layout
                    // stable.
                    composer.startReplaceGroup(-2045604712)
                    // data is read as a nullable String. Null only skips the badge, but a
                    // non-String value throws at this cast.
                    val badge = data as String?
                    if (badge != null) {
                        // The badge is a surface with the extraSmall shape and the
                        // secondaryContainer colour. Its content is TextLambda kind 0, which draws
                        // the text in labelSmall with 4 by 1 dp padding.
                        Calls.surface(
                            null,
                            composer.consume(LocalShapes).extraSmall,
                            composer.consume(LocalColorScheme).secondaryContainer.value.toLong(),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            Calls.lambda(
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
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2045584874)
                    // holder must be a SubjectSmall. It is cast only after the badge group has
                    // closed, and it feeds both the name group and the rating group.
                    val subject = holder as SubjectSmall
                    val localizedName = subject.nameCn
                    // subject.name is shown only when nameCn is non-empty; when nameCn is empty
                    // this group opens and closes with nothing inside. The values 2 and 1 sit in
                    // the argument positions where kind 2 below passes overflow and maxLines.
                    if (localizedName.length > 0) {
                        Calls.text(
                            subject.name,
                            null,
                            composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(),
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
                            composer.consume(LocalTypography).bodySmall,
                            composer,
                            0,
                            3120,
                            55290,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2045571647)
                    val rating = subject.rating
                    // The rating text appears only when a rating is present. Its group still opens
                    // and closes either way.
                    if (rating != null) {
                        // The score is turned into a string and appended after a fixed prefix
                        // character. It is drawn in the primary colour with labelSmall.
                        Calls.text(
                            "\u2605" + rating.score,
                            null,
                            composer.consume(LocalColorScheme).primary.value.toLong(),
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
                            composer.consume(LocalTypography).labelSmall,
                            composer,
                            0,
                            0,
                            65530,
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the row node opened above. It must follow the three endReplaceGroup()
                    // calls so that groups and nodes nest correctly.
                    composer.endNode()
                }
                return unit
            }
            1 -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // data must be a TabState. Its tabs are walked once, and index counts from 0
                    // alongside the iterator.
                    val tabState = data as TabState
                    val iterator = tabState.tabs.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        } else {
                            val next = iterator.next()
                            val nextIndex = index + 1
                            // Each tab entry must be a String, or this cast throws.
                            val entry = next as String
                            val selectedIndex = tabState.selectedIndex
                            // Only the tab whose position equals selectedIndex is marked. With
                            // tabs A, B, C and selectedIndex 1, only B is selected. An index
                            // outside 0 until size leaves every tab unselected.
                            val selected = selectedIndex == index
                            val groupKey = 1377724353
                            // Every tab opens a group with the same key, and each one is closed
                            // before the label is built.
                            composer.startReplaceGroup(groupKey)
                            // holder is the selection callback and is cast again for each tab.
                            val onSelect = holder as Function1<*, *>
                            // Using or instead of || makes both changed() calls run every time, so
                            // each records its value in the slot table even when the first one
                            // already reports a change.
                            val changed = composer.changed(onSelect) or composer.changed(index)
                            var remembered = composer.rememberedValue()
                            val labelKey = 252271035
                            // The click handler is rebuilt when the callback or this tab's index
                            // changed, or when the slot is still Composer.Empty on first
                            // composition. Otherwise the stored handler is reused, so the tab
                            // receives the same instance across passes.
                            if (changed || remembered == Composer.Empty) {
                                // The handler is a MultiActionLambda built from the callback, the
                                // constant 5 and this tab's index.
                                remembered = MultiActionLambda(onSelect, 5, index)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            composer.endReplaceGroup()
                            // The label is TextLambda kind 1, which draws the entry in the default
                            // style. labelKey is the fixed group key for that lambda.
                            val label = Calls.lambda(
                                labelKey,
                                TextLambda(entry, 1),
                                composer,
                            )
                            // Each tab gets its selected flag, the remembered click handler, the
                            // value true and the label lambda.
                            Calls.tab(
                                selected,
                                onClick,
                                null,
                                true,
                                label,
                                null,
                                0L,
                                0L,
                                null,
                                composer,
                                24576,
                            )
                            // index advances only after the tab is emitted, so the next entry gets
                            // the next position. With no tabs the loop exits at once and nothing
                            // is emitted.
                            index = nextIndex
                        }
                    }
                }
                return unit
            }
            2 -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = composer.consume(LocalTypography).bodyMedium
                    val overflow = 2
                    // holder must be a MutableState holding a Boolean. Its value is read during
                    // composition, so a change to it recomposes this text.
                    val expanded = (holder as MutableState<*>).value as Boolean
                    // Collapsed text stops at 3 lines. Expanded text uses Int.MAX_VALUE, which in
                    // practice sets no limit.
                    val maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
                    // data must be a String. It is drawn in bodyMedium with overflow 2 and the
                    // line limit chosen above.
                    Calls.text(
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
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch data is the title String and holder is the callback for the
                    // navigation icon.
                    val title = data as String
                    // The title content is TextLambda kind 9, which falls into that class's
                    // default-style branch.
                    val titleContent = Calls.lambda(
                        -1133212536,
                        TextLambda(kind = 9, text = title),
                        composer,
                    )
                    // The navigation icon is a ButtonLambda built from the holder callback and the
                    // value 19. holder must be a Function0.
                    val navigationIcon = Calls.lambda(
                        -1606448186,
                        ButtonLambda(holder as Function0<*>, 19),
                        composer,
                    )
                    // Bar colours are built from Colors.transparent and passed to the app bar with
                    // the title and the navigation icon.
                    val colors = Calls.topAppBarColors(Colors.transparent, composer)
                    Calls.topAppBar(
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
