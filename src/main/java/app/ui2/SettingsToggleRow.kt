@file:JvmName("SettingsScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A settings row: [title] and a switch that shows [selected] (off while it is null) and calls
 * [onClick] when flipped; [enabled] false greys the switch out. TextToggleRow restarts it.
 */
@Composable
fun toggleRow(title: String, enabled: Boolean, selected: Boolean?, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked = selected == true, onCheckedChange = { onClick() }, enabled = enabled)
    }
}
