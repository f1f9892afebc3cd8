/*
 * Fills a Row, such as a button's content slot, with one of two label layouts, chosen by off.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** 按钮里的标签内容：off 为 0 时显示图标和标签文字，否则显示“直接打开标签「tag」”。 */
@Composable
fun RowScope.TagButtonContent(
    tag: String,
    off: Int,
) {
    // Only zero selects the icon layout; every other value, negative ones included, shows a single
    // text that quotes the tag.
    when (off) {
        0 -> {
            // With a null contentDescription, accessibility services announce only the tag text
            // beside the icon.
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            // The 4.dp gap keeps the 16.dp icon from touching the label.
            Spacer(Modifier.width(4.dp))
            Text(
                text = tag,
                fontWeight = FontWeight.Medium,
            )
        }
        else -> Text("直接打开标签「" + tag + "」")
    }
}
