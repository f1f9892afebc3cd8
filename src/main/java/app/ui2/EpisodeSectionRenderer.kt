/*
 * Renders one entry of a list section chosen by an integer kind: kinds 0 to 2 draw a subject card,
 * and any other kind draws a 64 dp character tile with image, name and a relation and voice-actor
 * line. The caller must pair the kind with matching items and context, a subject click callback
 * for 0 to 2 and an Android Context otherwise. Character image URLs are upgraded to https and, for
 * character pictures on the lain.bgm.tv host, rewritten to a fixed resized path.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.sp
import app.model.CharacterItem
import app.model.UserCollection
import app.model.SubjectImages
import app.model.SubjectSmall
import coil.compose.AsyncImage

/** Trivial per-section renderer: read the item, render it, wire a click. */
class EpisodeSectionRenderer(
    private val kind: Int,
    private val items: List<Any>,
    private val context: Any,
) {
    @Composable
    public operator fun invoke(index: Int) {
        // Kind 0 reads UserCollection items and kinds 1 and 2 read SubjectSmall items. Any other
        // kind reads CharacterItem items and needs context to be a Context.
        when (kind) {
            0, 1, 2 -> {
                // Kind 0 unwraps the collection's subject, which may be null, while kinds 1 and 2
                // cast the item directly; an item of the wrong type throws ClassCastException.
                val subject = if (kind == 0) (items[index] as UserCollection).subject else items[index] as SubjectSmall
                // A collection without a subject renders nothing for that index.
                if (subject == null) return
                // Because of generic erasure this cast is not checked, so a context of the wrong
                // function type fails only when the card calls it.
                @Suppress("UNCHECKED_CAST")
                val onSubjectClick = context as (SubjectSmall) -> Unit
                SubjectCard(subject, onSubjectClick)
            }
            else -> {
                val character = items[index] as CharacterItem
                val imageUrl = characterImageUrl(character.images)
                Column(
                    Modifier
                        .width(64.dp)
                        .clickable { ActionTask(context as Context, 0, character).invoke() },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty URL skips the image but still shows the name and info lines.
                    if (imageUrl.isNotEmpty()) {
                        AsyncImage(
                            imageUrl,
                            character.name,
                            Modifier.size(64.dp).clip(RoundedCornerShape(6.dp)),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(Modifier.height(3.dp))
                    Text(
                        text = character.name,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // For example, relation "Lead" with first actor "A" gives "Lead · CV A"; with
                    // neither, the second line is left out.
                    val infoParts = mutableListOf<String>()
                    if (character.relation.isNotEmpty()) infoParts += character.relation
                    character.actors.firstOrNull()?.let { infoParts += "CV ${it.name}" }
                    if (infoParts.isNotEmpty()) {
                        Text(
                            text = infoParts.joinToString(" · "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 9.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }

    private fun characterImageUrl(images: SubjectImages?): String {
        // Medium is preferred over small; null images give an empty string, which lacks the host
        // and is returned unchanged.
        val candidate = images?.medium ?: images?.small
        var url = candidate?.trim().orEmpty()
        // Protocol-relative and http URLs are both turned into https before the host check.
        if (url.startsWith("//")) {
            url = "https:$url"
        } else if (url.startsWith("http://")) {
            url = "https://" + url.removePrefix("http://")
        }
        if (!url.contains("lain.bgm.tv") || !url.contains("/pic/crt/")) return url
        // For example ".../pic/crt/m/ab/cd.jpg" yields "cd.jpg"; with no slash after the marker
        // the whole remainder is used.
        val fileName = url.substringAfter("/pic/crt/").let { it.substringAfterLast('/', it) }
        // A name without an extension keeps the normalized URL rather than building a broken path.
        if (fileName.isEmpty() || !fileName.contains('.')) return url
        return "https://lain.bgm.tv/r/200/pic/crt/l/$fileName"
    }
}
