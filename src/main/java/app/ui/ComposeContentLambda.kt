/*
 * Bundles several small composable bodies into one two-argument function class. The integer kind
 * picks a branch, and that branch casts the single captured value to the type it needs. Each
 * branch first checks whether Compose lets it skip. Otherwise it reads the capture and hands it to
 * helpers in Calls. Branch 1 emits its own row node by hand, and branch 5 shares a lazily built
 * vector icon through CodeIconCache across every call. A capture of the wrong type for its kind
 * fails with a ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.content.Context
import app.login.LinkLambda
import app.model.CalendarDay
import app.model.CommentItem
import app.model.EpisodeComment
import app.model.TimelineEntry
import app.compose.Calls
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import app.compose.setKeyHash
import icons.CodeIconCache
import androidx.compose.foundation.layout.Arrangement
import app.compose.updateNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The kind chooses the branch in invoke, and capture must match it: Density for 0, CalendarDay for
 * 1, SnackbarHostState for 2, TimelineEntry for 3, ImageVector for 4, Context for 5,
 * EpisodeComment for 6, CommentItem for 7, ColorScheme for 8 and ComposableLambda for any other
 * value.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val capture: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * This constructor always pairs kind 8 with a ColorScheme, which is the type branch 8 casts its
     * capture to.
     */
    constructor(colors: ColorScheme) : this(8, colors)

    /**
     * Every branch opens with the same test. When the low two bits of changed equal 2 and the
     * composer reports skipping, skipToGroupEnd keeps the previous output, and the capture is
     * neither read nor cast.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The Modifier companion acts as the empty modifier that branches 1 and 3 build on.
        val emptyModifier = Modifier
        val captured = capture
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The density and font scale are copied into a new Density, which is what
                    // MainScaffold receives.
                    val density = captured as Density
                    val scale = density.density
                    val fontScale = density.fontScale
                    Calls.mainScaffold(Density(scale, fontScale), composer, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a row layout node holding the text
                    val verticalAlignment = Alignment.CenterVertically
                    // Start arrangement and CenterVertically alignment are turned into the measure
                    // policy that the row node receives below.
                    val measurePolicy: MeasurePolicy =
                        Calls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    // The key hash, the local map and the materialized modifier are all read
                    // before startReusableNode, then applied to the node once it exists.
                    val keyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier: Modifier = composer.materialize(emptyModifier)
                    val factory = ComposeUiNode.Constructor
                    // On first composition the composer is inserting, so a fresh node is built
                    // from ComposeUiNode.Constructor. On recomposition useNode takes the node
                    // already at this slot.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash. An unchanged hash is therefore not set again
                    // on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    updateNode(composer, ComposeUiNode.SetModifier, rowModifier)
                    // The weekday title is emitted in titleMedium between node start and endNode,
                    // so it becomes the row's child.
                    Calls.text(
                        (captured as CalendarDay).weekday.title, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).titleMedium,
                        composer, 0, 0, 65534
                    )
                    // Closing the node here ends the row, so nothing composed after this call is
                    // nested inside it.
                    composer.endNode()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Calls.snackbarHost(captured as SnackbarHostState, null, null, composer, 6, 6)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = captured as TimelineEntry
                    val style: TextStyle = composer.consume(LocalTypography).bodyMedium
                    // The packed value of onSurfaceVariant is converted to a Long and passed as
                    // the colour argument.
                    val textColor = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()
                    // Positional padding puts 8.dp on the horizontal sides and 6.dp on the
                    // vertical sides of the description.
                    val paddedModifier: Modifier = emptyModifier.padding(8.dp, 6.dp)
                    Calls.text(
                        entry.description, paddedModifier, textColor, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 3, 0, null, style, composer, 48, 3120, 55288
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Calls.icon(captured as ImageVector, null, null, 0L, composer, 48, 12)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the code icon once and caches it
                    var codeIcon: ImageVector? = CodeIconCache.code
                    // The build runs only while the cache is empty. After the first build, every
                    // later call reads the stored vector.
                    if (codeIcon == null) {
                        val builder = ImageVector.Builder("Filled.Code", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                        val fillType = PathFillType.NonZero
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // The two closed paths on the 24 by 24 viewport mirror each other around x
                        // = 12. The first starts at x = 9.4 and the second at 24 − 9.4 = 14.6, and
                        // the outer tips at x = 2 and x = 22 match the same way.
                        path.moveTo(9.4f, 16.6f)
                        path.lineTo(4.8f, 12.0f)
                        path.lineToRelative(4.6f, -4.6f)
                        path.lineTo(8.0f, 6.0f)
                        path.lineToRelative(-6.0f, 6.0f)
                        path.lineToRelative(6.0f, 6.0f)
                        path.lineToRelative(1.4f, -1.4f)
                        path.close()
                        path.moveTo(14.6f, 16.6f)
                        path.lineToRelative(4.6f, -4.6f)
                        path.lineToRelative(-4.6f, -4.6f)
                        path.lineTo(16.0f, 6.0f)
                        path.lineToRelative(6.0f, 6.0f)
                        path.lineToRelative(-6.0f, 6.0f)
                        path.lineToRelative(-1.4f, -1.4f)
                        path.close()
                        builder.addPath(path.nodes, fillType, fill = fill)
                        codeIcon = builder.build()
                        CodeIconCache.code = codeIcon
                    }
                    // This replace group brackets only the remembered click handler. The
                    // endReplaceGroup() call below closes it before the row is emitted.
                    composer.startReplaceGroup(-861181374)
                    val context = captured as Context
                    // The handler is rebuilt only when the Context differs from the previous
                    // composition or nothing is remembered yet (Composer.Empty). Otherwise the
                    // same LinkLambda instance is reused, so settingsItem sees a stable handler.
                    val contextChanged = composer.changed(context)
                    var onClick = composer.rememberedValue()
                    if (contextChanged || onClick === Composer.Empty) {
                        onClick = LinkLambda(context, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val openLink = onClick as () -> Unit
                    // This end must pair with the startReplaceGroup above on both paths, whether
                    // the handler was rebuilt or reused.
                    composer.endReplaceGroup()
                    // The cached icon, the label, the subtitle text and the remembered handler all
                    // go to the settings row.
                    Calls.settingsItem(codeIcon, "GitHub", "github.com/example-user/example-app", openLink, composer, 432)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The comment's content is shown in bodyMedium from the current typography.
                    // All other text options are left at the zero or null values passed here.
                    Calls.text(
                        (captured as EpisodeComment).content, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).bodyMedium,
                        composer, 0, 0, 65534
                    )
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This matches branch 6 except that the capture is a CommentItem rather than
                    // an EpisodeComment.
                    Calls.text(
                        (captured as CommentItem).content, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).bodyMedium,
                        composer, 0, 0, 65534
                    )
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured ColorScheme's onPrimary is provided as the content color
                    // while SharedContent.content runs.
                    Calls.provide(
                        LocalContentColor.provides((captured as ColorScheme).onPrimary),
                        SharedContent.content,
                        composer,
                        8
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 8, including negative values, lands here and needs a
                // ComposableLambda as its capture.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike branch 8, this reads onSurface from the current LocalColorScheme
                    // rather than from the capture, then runs the captured lambda under it.
                    Calls.provide(
                        LocalContentColor.provides(
                            composer.consume(LocalColorScheme).onSurface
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

/**
 * The content kind 8 provides its colour around. Nothing is known
 * to draw there, so it draws nothing.
 */
internal object SharedContent {
    /**
     * JvmField exposes content as a plain static field on the object rather than through a getter.
     */
    @JvmField
    val content: Function2<Composer, Int, Unit> = { _, _ -> }
}
