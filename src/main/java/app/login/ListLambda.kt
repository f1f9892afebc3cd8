package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.compose.show
import app.model.SubjectSmall
import app.screen.TabState
import app.ui.MultiActionLambda
import app.ui2.PageContentLambda

/**
 * The layout depends on kind. Kind 0 is a subject header row, kind 1 is a tab row, kind 2 is
 * expandable text, and any other kind is a top bar. The meaning of data and holder changes with
 * each kind.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
                } else {
                    // The badge shows only when there is one; the row keeps its place either way.
                    val badge = data as String?
                    // The cards that show this row hand it the list's SubjectSmall.
                    val subject = holder as SubjectSmall
                    val localizedName = subject.nameCn
                    composer.emit(0) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            if (badge != null) {
                                Surface(shape = MaterialTheme.shapes.extraSmall, color = MaterialTheme.colorScheme.secondaryContainer) {
                                    show(TextLambda(kind = 0, text = badge))
                                }
                            }
                            // The plain name is shown as an extra line only when a Chinese name exists.
                            if (localizedName.length > 0) {
                                Text(
                                    subject.name, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1,
                                    overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // The rating text appears only when a rating is present.
                            val rating = subject.rating
                            if (rating != null) {
                                Text("\u2605" + rating.score, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                            }
                        }
                    }
                }
                return unit
            }
            1 -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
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
                            val entry = next as String
                            val selectedIndex = tabState.selectedIndex
                            val selected = selectedIndex == index
                            val groupKey = 1377724353
                            // Every tab opens a group with the same key, and each one is closed
                            // before the label is built.
                            composer.startReplaceGroup(groupKey)
                            val onSelect = holder as Function1<*, *>
                            // The click handler is rebuilt only when onSelect or index reports a
                            // change, or the slot is empty. Otherwise the stored lambda is reused.
                            val changed = composer.changed(onSelect) or composer.changed(index)
                            var remembered = composer.rememberedValue()
                            if (changed || remembered == Composer.Empty) {
                                remembered = MultiActionLambda(onSelect, 5, index)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as MultiActionLambda
                            composer.endReplaceGroup()
                            composer.emit(24576) { Tab(selected, { onClick.invoke() }, text = { show(TextLambda(entry, 1)) }) }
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
                } else {
                    // Holder must be a state object holding a Boolean. Reading it here makes this
                    // text recompose when the expansion state changes.
                    @Suppress("UNCHECKED_CAST")
                    val expanded = (holder as MutableState<Boolean>).value
                    // Int.MAX_VALUE removes the limit. When collapsed, the text stops at 3 lines
                    // with an ellipsis.
                    val maxLines = if (expanded) Int.MAX_VALUE else collapsedLines
                    composer.emit(48) {
                        Text(data as String, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                return unit
            }
            else -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title text is drawn through TextLambda kind 9. Holder becomes the
                    // navigation button's click action through PageContentLambda mode 19.
                    val title = data as String
                    @Suppress("UNCHECKED_CAST")
                    val navigationIcon = PageContentLambda(holder as () -> Unit, 19)
                    composer.emit(390) {
                        TopAppBar(
                            title = { show(TextLambda(kind = 9, text = title)) },
                            navigationIcon = { show(navigationIcon) },
                            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                        )
                    }
                }
                return unit
            }
        }
    }
}
