/*
 * Draws only an episode's number, padded and centred. The colour is chosen by current and aired
 * state.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Episode

@Composable
fun EpisodeNumberLabel(episode: Episode, isCurrentEp: Boolean, isAired: Boolean) {
    // Falls back to sort, truncated toward zero, so 12.5 shows as "12".
    val epNum = episode.ep?.toString() ?: episode.sort.toInt().toString()
    // The current episode takes precedence over aired styling.
    val color = when {
        // When an episode is both current and aired, it gets onPrimary, because the when checks
        // the current state first.
        isCurrentEp -> MaterialTheme.colorScheme.onPrimary
        isAired -> MaterialTheme.colorScheme.onSecondaryContainer
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    Box(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label keeps labelMedium's size and changes only its weight to medium.
        Text(
            epNum,
            color = color,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium)
        )
    }
}
