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
import composable.ComposableLambda
import app.filter.Modifier
import graphics.Color
import graphics.SolidColor
import helpers.ComposeHelpers
import icons.CodeIconCache
import material.ButtonUtils
import material.IconKt
import material.LocalThemeTypography
import material.LocalTypography
import material.TextKt
import material.TextStyleHolder
import material.TextUtils
import material.ToastHelper
import material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import runtime.ProvidableLocal
import runtime.RuntimeFunctions
import text.TextStyle
import unit.Density
import unit.DensityImpl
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
     * This constructor always pairs kind 8 with a Typography, which is the type branch 8 casts its
     * capture to.
     */
    constructor(colors: Typography) : this(8, colors) {
        // Reads the shared content lambda; the value itself is not used here
        SharedContent.content
    }

    override fun invoke(composer: Composer, changed: Int) {
        val emptyModifier = androidx.compose.ui.Modifier
        val captured = capture
        when (kind) {
            0 -> {
                // Every branch uses the same test: the body is skipped only when the low two bits
                // of changed equal 2 and the composer reports skipping. Otherwise it recomposes.
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The density and font scale are copied into a new DensityImpl, which is what
                    // DensityHost.Content receives.
                    val density = captured as Density
                    val scale = density.getDensity()
                    val fontScale = density.getFontScale()
                    DensityHost.Content(DensityImpl(scale, fontScale), composer, 0)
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
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ButtonUtils.toastHost(captured as ToastHelper, null, null, composer, 6, 6)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = captured as TimelineEntry
                    val style: TextStyle = (composer.consume(LocalThemeTypography.local) as TextStyleHolder).bodyStyle
                    val textColor = (composer.consume(LocalTypography.local) as Typography).secondaryText
                    val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, 8, 6)
                    TextKt.Text(
                        entry.summary, paddedModifier, textColor, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 3, 0, null, style, composer, 48, 3120, 55288
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconKt.Icon(captured as ImageVector, null, null, 0L, composer, 48, 12)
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
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.emit(0) {
                        Text((captured as EpisodeComment).content, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.emit(0) {
                        Text((captured as CommentItem).content, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured Typography's primaryContent is provided as the content color
                    // while SharedContent.content runs.
                    val contentColorLocal: ProvidableLocal = TextUtils.local
                    RuntimeFunctions.provide(
                        ComposeHelpers.provides((captured as Typography).primaryContent, contentColorLocal),
                        SharedContent.content,
                        composer,
                        8
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike branch 8, this reads surfaceContent from the current LocalTypography
                    // rather than from the capture, then runs the captured lambda under it.
                    val contentColorLocal: ProvidableLocal = TextUtils.local
                    RuntimeFunctions.provide(
                        ComposeHelpers.provides(
                            (composer.consume(LocalTypography.local) as Typography).surfaceContent,
                            contentColorLocal
                        ),
                        captured as ComposableLambda,
                        composer,
                        8
                    )
                }
            }
        }
    }
}
