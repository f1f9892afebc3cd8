package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import app.compose.emit
import app.login.LinkLambda
import app.model.CalendarDay
import app.model.CommentItem
import app.model.EpisodeComment
import app.model.TimelineEntry
import app.ui2.SettingsItem
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import graphics.Color
import graphics.SolidColor
import icons.CodeIconCache
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import vector.ImageVectorBuilder
import vector.DefaultFillType

/**
 * The kind value selects which body runs, and capture is cast to a different type in each branch.
 * A capture that doesn't match its kind throws ClassCastException on first invoke. Any kind above
 * 8 falls to the else branch, which expects a ComposableLambda.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val capture: Any?,
) : (Composer, Int) -> Unit {

    /**
     * This constructor always pairs kind 8 with a ColorScheme, which is the type branch 8 casts its
     * capture to.
     */
    constructor(colors: ColorScheme) : this(8, colors)

    override fun invoke(composer: Composer, changed: Int) {
        val emptyModifier = androidx.compose.ui.Modifier
        val captured = capture
        when (kind) {
            0 -> {
                // Every branch uses the same test: the body is skipped only when the low two bits
                // of changed equal 2 and the composer reports skipping. Otherwise it recomposes.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The density and font scale are copied into a new Density, which is what
                    // MainScaffold receives.
                    val density = captured as Density
                    val scale = density.density
                    val fontScale = density.fontScale
                    composer.emit(0) { MainScaffold(Density(scale, fontScale)) }
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a row layout node holding the text
                    val verticalAlignment = Alignment.CenterVertically
                    composer.emit(0) {
                        Row(emptyModifier, Arrangement.Start, verticalAlignment) {
                            Text((captured as CalendarDay).weekday.title, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.emit(0) { SnackbarHost(captured as SnackbarHostState) }
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = captured as TimelineEntry
                    composer.emit(0) {
                    val style = MaterialTheme.typography.bodyMedium
                    val textColor = MaterialTheme.colorScheme.onSurfaceVariant
                    val paddedModifier = emptyModifier.padding(8.dp, 6.dp)
                    Text(
                        entry.description, paddedModifier, textColor,
                        overflow = TextOverflow.Ellipsis, maxLines = 3, style = style,
                    )
                    }
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.emit(48) { Icon(captured as ImageVector, null) }
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the code icon once and caches it
                    var codeIcon: ImageVector? = CodeIconCache.code
                    // Only the first composition that finds the cache empty builds the paths.
                    // Later ones reuse the stored vector.
                    if (codeIcon == null) {
                        val builder = ImageVectorBuilder("Filled.Code", false)
                        val fillType = DefaultFillType
                        val fill = SolidColor(Color.BLACK)
                        val path = PathBuilder()
                        // The first subpath draws the left chevron. From (8, 6), the relative step
                        // (-6, 6) reaches the tip at (2, 12), then (6, 6) reaches (8, 18).
                        path.moveTo(9.4f, 16.6f)
                        path.lineTo(4.8f, 12.0f)
                        path.lineToRelative(4.6f, -4.6f)
                        path.lineTo(8.0f, 6.0f)
                        path.lineToRelative(-6.0f, 6.0f)
                        path.lineToRelative(6.0f, 6.0f)
                        path.lineToRelative(1.4f, -1.4f)
                        path.close()
                        // The second subpath mirrors the first about x = 12: 9.4 becomes 14.6, 8
                        // becomes 16, and the tip lands at x = 22.
                        path.moveTo(14.6f, 16.6f)
                        path.lineToRelative(4.6f, -4.6f)
                        path.lineToRelative(-4.6f, -4.6f)
                        path.lineTo(16.0f, 6.0f)
                        path.lineToRelative(6.0f, 6.0f)
                        path.lineToRelative(-6.0f, 6.0f)
                        path.lineToRelative(-1.4f, -1.4f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                        codeIcon = builder.build()
                        CodeIconCache.code = codeIcon
                    }
                    // This replace group brackets only the remembered click handler. The
                    // endReplaceGroup call below closes it before the row is emitted.
                    composer.startReplaceGroup(-861181374)
                    val context = captured as Context
                    val contextChanged = composer.changed(context)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt only when the context changed or nothing has been
                    // remembered yet. Otherwise the same instance is passed on each recomposition.
                    if (contextChanged || onClick === Composer.Empty) {
                        onClick = LinkLambda(context, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val openLink = onClick as () -> Unit
                    composer.endReplaceGroup()
                    val linkIcon: ImageVector = codeIcon
                    composer.emit(432) { SettingsItem(linkIcon, "GitHub", "github.com/example-user/example-app", openLink) }
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.emit(0) {
                        Text((captured as EpisodeComment).content, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.emit(0) {
                        Text((captured as CommentItem).content, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured ColorScheme's onPrimary is provided as the content color.
                    composer.emit(8) {
                        CompositionLocalProvider(LocalContentColor provides (captured as ColorScheme).onPrimary) {}
                    }
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike branch 8, this reads onSurface from the current colour scheme rather
                    // than from the capture, then runs the captured lambda under it.
                    composer.emit(8) {
                        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                            (captured as ComposableLambda).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}
