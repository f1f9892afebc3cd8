@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.model.SubjectSmall
import app.screen.TabState
import app.ui.MultiActionLambda
import app.ui2.PageContentLambda as ButtonLambda
import graphics.Colors
import material.TopAppBar
import material.topAppBarColors

/**
 * The layout depends on kind. Kind 0 is a subject header row, kind 1 is a tab row, kind 2 is
 * expandable text, and any other kind is a top bar. The meaning of data and holder changes with
 * each kind.
 */
@OptIn(InternalComposeApi::class)
class ListLambda(
    @JvmField val data: Any?,
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
) : (Any, Any) -> Any {
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        // This is the line limit used by kind 2 while the text is collapsed.
        val collapsedLines = 3
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else composer.emit(0) {
                    val startArrangement = Arrangement.Start
                    val modifier = Modifier
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.CenterVertically)
                    val rowKey = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || !(composer.rememberedValue() == rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setKey)
                    }
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
                    // This group is opened even when badge is null, which keeps the slot layout
                    // stable. It is closed at 595.
                    composer.startReplaceGroup(-2045604712)
                    val badge = data as String?
                    if (badge != null) {
                        Surface(
                            Modifier,
                            MaterialTheme.shapes.extraSmall,
                            MaterialTheme.colorScheme.secondaryContainer,
                            MaterialTheme.colorScheme.onSecondaryContainer,
                            0.0f.dp,
                            0.0f.dp,
                            null,
                            rememberComposableLambda(
                                -501373455, true,
                                TextLambda(
                                    kind = 0,
                                    text = badge,
                                ),
                            ) as @Composable () -> Unit,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2045584874)
                    val subject = holder as SubjectSmall
                    val localizedName = subject.nameCn
                    // The plain name is shown as an extra line only when a localized name exists.
                    if (localizedName.length > 0) {
                        Text(
                            subject.name,
                            Modifier,
                            MaterialTheme.colorScheme.onSurfaceVariant,
                            null,
                            TextUnit.Unspecified,
                            null,
                            null,
                            null,
                            TextUnit.Unspecified,
                            null,
                            null,
                            TextUnit.Unspecified,
                            TextOverflow.Ellipsis,
                            true,
                            1,
                            1,
                            null,
                            MaterialTheme.typography.bodySmall,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-2045571647)
                    val rating = subject.rating
                    // The rating text appears only when a rating is present. Its group still opens
                    // at 625 and closes at 652 either way.
                    if (rating != null) {
                        Text(
                            "\u2605" + rating.score,
                            Modifier,
                            MaterialTheme.colorScheme.primary,
                            null,
                            TextUnit.Unspecified,
                            null,
                            null,
                            null,
                            TextUnit.Unspecified,
                            null,
                            null,
                            TextUnit.Unspecified,
                            TextOverflow.Clip,
                            true,
                            Int.MAX_VALUE,
                            1,
                            null,
                            MaterialTheme.typography.labelSmall,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return unit
            }
            1 -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else composer.emit(0) {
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
                            val entry = next as String
                            val selectedIndex = tabState.selectedIndex
                            val selected = selectedIndex == index
                            val groupKey = 1377724353
                            // Every tab opens a group with the same key, and each one is closed at
                            // 685 before the label is built.
                            composer.startReplaceGroup(groupKey)
                            val onSelect = holder as Function1<*, *>
                            // The click handler is rebuilt only when onSelect or index reports a
                            // change, or the slot is empty. Otherwise the stored lambda is reused.
                            val changed = composer.changed(onSelect) or composer.changed(index)
                            var remembered = composer.rememberedValue()
                            val labelKey = 252271035
                            if (changed || remembered == Composer.Empty) {
                                remembered = MultiActionLambda(onSelect, 5, index)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as () -> Unit
                            composer.endReplaceGroup()
                            val label = rememberComposableLambda(
                                labelKey, true,
                                TextLambda(entry, 1),
                            )
                            Tab(
                                selected,
                                onClick,
                                Modifier,
                                true,
                                label as @Composable () -> Unit,
                                null,
                                LocalContentColor.current,
                                LocalContentColor.current,
                                null,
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
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else composer.emit(0) {
                    val style = MaterialTheme.typography.bodyMedium
                    val overflow = TextOverflow.Ellipsis
                    // Holder must be a state object holding a Boolean. Reading it here makes this
                    // text recompose when the expansion state changes.
                    val expanded = (holder as MutableState<*>).value as Boolean
                    // Int.MAX_VALUE removes the limit. When collapsed, the text stops at 3 lines
                    // with overflow mode 2.
                    val maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
                    Text(
                        data as String,
                        Modifier,
                        Color.Unspecified,
                        null,
                        TextUnit.Unspecified,
                        null,
                        null,
                        null,
                        TextUnit.Unspecified,
                        null,
                        null,
                        TextUnit.Unspecified,
                        overflow,
                        true,
                        maxLines,
                        1,
                        null,
                        style,
                    )
                }
                return unit
            }
            else -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else composer.emit(0) {
                    // The title text is drawn through TextLambda kind 9. Holder becomes the
                    // navigation button's click action through ButtonLambda kind 19.
                    val title = data as String
                    val titleContent = rememberComposableLambda(
                        -1133212536, true,
                        TextLambda(kind = 9, text = title),
                    )
                    val navigationIcon = rememberComposableLambda(
                        -1606448186, true,
                        ButtonLambda(holder as () -> Unit, 19),
                    )
                    val barDimension = TopAppBarDefaults.TopAppBarExpandedHeight.value
                    val colors = topAppBarColors(Colors.transparent)
                    TopAppBar(
                        titleContent,
                        null,
                        navigationIcon,
                        null,
                        barDimension,
                        null,
                        colors,
                    )
                }
                return unit
            }
        }
    }
}
