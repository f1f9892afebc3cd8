package app.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.model.Subject
import app.model.SubjectSmall
import coil.compose.AsyncImage

/**
 * Which branch runs depends on kind, and item must match it. Kind 0 needs a SubjectSmall, kind 1
 * needs a composable slot, and every other kind needs a Subject. A mismatch fails at the cast.
 */
class ContentLambda2(
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : Function3<Any, Any, Any, Any> {
    override fun invoke(receiver: Any, composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only when the changed flags report nothing new and skipping is allowed does
                // skipToGroupEnd() replace the whole card body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The buttons that show this card hand it the list's SubjectSmall.
                    val subject = item as SubjectSmall
                    val images = subject.images
                    // Prefer the large image, then the plain image, then the smaller sizes.
                    val imageUrl = images?.large?.ifEmpty { null } ?: (subject.image.ifEmpty { null } ?: (images?.medium ?: images?.small))
                    val localizedName = subject.nameCn
                    val name = subject.name
                    // An empty Chinese name falls back to name, for the image and the visible text.
                    val title = if (localizedName.isEmpty()) name else localizedName
                    composer.emit(0) {
                        Column {
                            // Placeholder and fallback are the same surface-variant colour.
                            val fill = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
                            AsyncImage(
                                imageUrl, title, Modifier.fillMaxWidth(),
                                placeholder = fill, error = fill, fallback = fill,
                                alignment = Alignment.TopCenter, contentScale = ContentScale.Crop,
                            )
                            Column(Modifier.padding(8.dp)) {
                                Text(title, style = MaterialTheme.typography.bodySmall)
                                val rating = subject.rating
                                if (rating != null) {
                                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                                        // A score of 8.5 renders as "★8.5".
                                        Text("\u2605" + rating.score, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                                    }
                                }
                            }
                        }
                    }
                }
                return unit
            }
            1 -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // This branch runs its body on every call, because the changed flags are read but
                // never tested. The scroll sits inside the 6 top padding, and the 4 vertical
                // padding wraps both.
                composer.emit(0) {
                    Box(Modifier.fillMaxWidth().padding(top = 6.dp).verticalScroll(rememberScrollState()).padding(vertical = 4.dp)) {
                        Column {
                            @Suppress("UNCHECKED_CAST")
                            (item as (Composer, Int) -> Any?).invoke(composer, 0)
                        }
                    }
                }
                return unit
            }
            else -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // The title uses the same empty-Chinese-name fallback as the card.
                val detail = item as Subject
                val localizedName = detail.localizedName
                val name = detail.name
                val title = if (localizedName.isEmpty()) name else localizedName
                // The title is limited to 1 line with an ellipsis.
                composer.emit(0) {
                    Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
                }
                return unit
            }
        }
    }
}
