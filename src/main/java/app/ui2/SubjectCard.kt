package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.SubjectSmall
import coil.compose.AsyncImage

/** The name a subject is shown under: the Chinese name, or the original one when there is none. */
internal val SubjectSmall.shownName: String
    get() = nameCn.ifEmpty { name }

/** The cover picture of a subject: the medium size, else the large, else the single image. */
internal val SubjectSmall.coverUrl: String
    get() = images?.medium?.ifEmpty { null } ?: images?.large?.ifEmpty { null } ?: image

/** A subject in a list row: cover, name, original name and score; a tap passes the subject on. */
@Composable
fun SubjectCard(subject: SubjectSmall, onClick: (SubjectSmall) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onClick(subject) }.padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            subject.coverUrl,
            subject.shownName,
            Modifier.size(54.dp, 72.dp).clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
        Column(Modifier.weight(1f)) {
            Text(subject.shownName, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            if (subject.nameCn.isNotEmpty() && subject.name != subject.nameCn) {
                Text(
                    subject.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            val score = subject.rating?.score ?: 0.0
            if (score > 0) {
                Text("★ $score", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

/** A subject in a grid cell: cover and name; a tap passes the subject on. */
@Composable
fun SubjectPoster(subject: SubjectSmall, onClick: (SubjectSmall) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onClick(subject) }) {
        AsyncImage(
            subject.coverUrl,
            subject.shownName,
            Modifier.fillMaxWidth().aspectRatio(0.75f).clip(RoundedCornerShape(6.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(4.dp))
        Text(subject.shownName, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
    }
}
