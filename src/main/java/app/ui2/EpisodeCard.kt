/*
 * Draws one episode as a full-width row. A tap builds the episode's web address from api.webUrl
 * plus "/ep/" and the id, then opens it through UrlUtils.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Episode
import app.util.UrlUtils
import com.prireren.ywylite.App

/** An episode in a list row (ListContentBuilder kind 2): number, name and air date; a tap opens its web page. */
@Composable
fun EpisodeCard(episode: Episode, context: Context) {
    Column(
        Modifier.fillMaxWidth()
            .clickable { UrlUtils.openUrl(context, App.instance.api.webUrl + "/ep/" + episode.id) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The number prefers ep and falls back to sort truncated, so a sort of 12.5 shows "ep.12".
        // The name prefers nameCn unless it is empty. The text stays on one line and ends in an
        // ellipsis.
        Text(
            "ep.${episode.ep ?: episode.sort.toInt()} ${episode.nameCn.ifEmpty { episode.name }}",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
        )
        // An empty airdate leaves out the date line entirely, so the row is shorter.
        if (episode.airdate.isNotEmpty()) {
            Text(episode.airdate, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}
