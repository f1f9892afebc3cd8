/*
 * Draws a tag's label in one of two layouts chosen by kind: a padded row of the name and an
 * optional count, or a centred column of the name and a shortened subject count. TagLabelLambda
 * wraps this drawing as a (Composer, Int) -> Unit callback that either skips its group or emits
 * the content through emit.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TagInfo
import androidx.compose.runtime.Composer
import app.compose.emit

@Composable
private fun ItemLabelContent(item: TagInfo, kind: Int) {
    // Kind 0 renders a compact row; any other value renders a centred column.
    if (kind == 0) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            // A count of zero or less hides the second text, so the row shows only the name.
            if (item.count > 0) {
                Text(
                    text = item.count.toString(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    } else {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Long names stop at two lines and end in an ellipsis.
            Text(
                text = item.name,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = run {
                    // Counts from 10,000 up are shown in units of ten thousand with a "w" suffix,
                    // and counts from 1,000 up use "k", each with one decimal. For example, 12,345
                    // gives "1.2w", 1,500 gives "1.5k" and 999 stays "999". Rounding can reach the
                    // next unit's value, so 9,999 gives "10.0k". The format uses the default
                    // locale, so the decimal separator can be a comma.
                    val cnt = item.subjectCount
                    // Any negative count renders as the ellipsis character instead of a number.
                    if (cnt >= 0) {
                        if (cnt >= 10_000) {
                            "%.1f".format(cnt / 10_000.0) + "w"
                        } else if (cnt >= 1_000) {
                            "%.1f".format(cnt / 1_000.0) + "k"
                        } else {
                            cnt.toString()
                        }
                    } else {
                        "…"
                    }
                },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp)
            )
        }
    }
}

/** A tag card's label (TagListItem): the tag's name and its count. */
internal class TagLabelLambda(private val tag: TagInfo, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports that it can skip, the
        // group is skipped and nothing is drawn again. Any other flag value draws the content
        // again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.emit(0) { ItemLabelContent(tag, 0) }
        }
    }
}
