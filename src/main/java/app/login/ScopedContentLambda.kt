/*
 * Emits one of three composable contents, chosen by kind. The first is a card body for a
 * SubjectSmall: a cover image above a padded text column holding the title and an optional rating
 * row. The second is a scrollable, padded box with an inner column that runs a composable passed
 * in as item. The third is a single title line for a Subject. Layout nodes are opened and
 * configured by hand through the composer; every startReusableNode() is matched by an endNode(),
 * and nested nodes close innermost first. Only kind 0 can skip its body; the other two branches
 * emit on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package app.login

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.Calls
import app.compose.setKeyHash
import app.compose.updateNode
import app.model.Subject
import app.model.SubjectSmall
import coil.compose.LocalImageLoader
import coil.compose.transformOf
import coil.imageLoader

/**
 * Which branch runs depends on kind, and item must match it. Kind 0 needs a SubjectSmall, kind 1 needs
 * a composable lambda, and every other kind needs a Subject. A mismatch fails at the cast.
 */
@OptIn(InternalComposeApi::class)
class ScopedContentLambda(
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : Function3<Any, Any, Any, Any> {
    /**
     * receiver is the scope the caller provides: it is cast to RowScope for kind 0 and to
     * AnimatedVisibilityScope otherwise. composerArg must be a Composer and changedArg a Number.
     * Unit is returned on every path.
     */
    override fun invoke(receiver: Any, composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                val cardScope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only when the changed flags report nothing new and composer.skipping allows it does
                // skipToGroupEnd() replace the whole card body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val alignment = Alignment.Start
                    // The outer column stacks its children from the top and aligns them to the
                    // start. It holds the image and then the text column.
                    val columnPolicy = Calls.columnMeasurePolicy(Arrangement.Top, alignment, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Each layout node follows the same steps: open the node, then create it (when
                    // inserting) or reuse it, then set the measure policy, the locals and the key,
                    // and finally the modifier. The same order is repeated for every node below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    updateNode(composer, setPolicy, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updateNode(composer, setLocals, localMap)
                    val setKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || !(composer.rememberedValue() == compositeKey)) {
                        setKeyHash(compositeKey, composer, compositeKey, setKey)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    updateNode(composer, setModifier, materialized)
                    // item must be a SubjectSmall. It supplies the image URL, both names and the
                    // rating for the whole card.
                    val subject = item as SubjectSmall
                    val images = subject.images
                    // Prefer the large image, then the plain image, then the smaller sizes.
                    val imageUrl = images?.large?.ifEmpty { null } ?: (subject.image.ifEmpty { null } ?: (images?.medium ?: images?.small))
                    val localizedName = subject.nameCn
                    val name = subject.name
                    // An empty localizedName falls back to name. The same rule is repeated below
                    // for the visible text.
                    val title = if (localizedName.isEmpty()) name else localizedName
                    // The image spans the full width, is cropped to fill its bounds and is aligned
                    // to TopCenter.
                    val imageModifier = modifier.fillMaxWidth(1.0f)
                    val contentScale = ContentScale.Crop
                    // Placeholder and fallback are built from the same colour. The fallback is
                    // passed twice in the painter call.
                    val placeholder = ColorPainter(composer.consume(LocalColorScheme).surfaceVariant)
                    val fallback = ColorPainter(composer.consume(LocalColorScheme).surfaceVariant)
                    // The two groups opened here and below are closed in reverse order by the two
                    // endReplaceableGroup() calls after the image.
                    composer.startReplaceableGroup(2027616330)
                    val imageAlignment = Alignment.TopCenter
                    val providedLoader = composer.consume(LocalImageLoader.delegate)
                    // A loader provided through LocalImageLoader is used first. Only when none is
                    // provided does the code fall back to coil's imageLoader for the current
                    // Context.
                    val imageLoader = providedLoader
                        ?: (composer.consume(LocalContext) as Context).imageLoader
                    composer.startReplaceableGroup(-245964807)
                    // The call receives the URL, the title, the chosen loader, the full-width
                    // modifier, the painter transform, the alignment and the crop scale. The
                    // trailing integers go straight to Calls.asyncImage.
                    Calls.asyncImage(
                        imageUrl,
                        title,
                        imageLoader,
                        imageModifier,
                        transformOf(placeholder, fallback, fallback),
                        null,
                        imageAlignment,
                        contentScale,
                        1.0f,
                        null,
                        1,
                        composer,
                        12586504,
                        0,
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The text column gets 8 dp padding on every side and uses the same top
                    // arrangement and start alignment as the outer column.
                    val paddedModifier = modifier.padding(8.dp)
                    val textColumnPolicy = Calls.columnMeasurePolicy(Arrangement.Top, alignment, composer, 0)
                    val textKey = composer.compoundKeyHash
                    val textLocalMap = composer.currentCompositionLocalMap
                    val textMaterialized = composer.materialize(paddedModifier)
                    // This node opens while the outer column is still open, so the text column
                    // becomes the outer column's second child, after the image.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, setPolicy, textColumnPolicy)
                    updateNode(composer, setLocals, textLocalMap)
                    if (composer.inserting || !(composer.rememberedValue() == textKey)) {
                        setKeyHash(textKey, composer, textKey, setKey)
                    }
                    updateNode(composer, setModifier, textMaterialized)
                    // The same empty-name fallback as title applies, and the result is drawn in
                    // bodySmall with no colour override.
                    val primaryText = if (localizedName.isEmpty()) name else localizedName
                    Calls.text(
                        primaryText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer.consume(LocalTypography).bodySmall,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // This group is opened whether or not a rating exists, so the slot structure
                    // stays the same in both cases.
                    composer.startReplaceGroup(-1687941843)
                    val rating = subject.rating
                    // With a rating, a row with 2 dp gaps and vertical centring is opened inside
                    // the text column to hold the score. With no rating, the group stays empty and
                    // no row node is created.
                    if (rating != null) {
                        val rowPolicy = Calls.rowMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.CenterVertically, composer, 54)
                        val rowKey = composer.compoundKeyHash
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        updateNode(composer, setPolicy, rowPolicy)
                        updateNode(composer, setLocals, rowLocalMap)
                        if (composer.inserting || !(composer.rememberedValue() == rowKey)) {
                            setKeyHash(rowKey, composer, rowKey, setKey)
                        }
                        updateNode(composer, setModifier, rowMaterialized)
                        // The score is turned into a string and appended after a fixed prefix
                        // character. It is drawn in the primary colour with labelSmall.
                        val ratingText = "\u2605" + rating.score
                        Calls.text(
                            ratingText,
                            null,
                            composer.consume(LocalColorScheme).primary.value.toLong(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer.consume(LocalTypography).labelSmall,
                            composer,
                            0,
                            0,
                            65530,
                        )
                        // Closes the rating row. Then the group is closed, and the last two
                        // endNode() calls close the text column and the outer column, innermost first.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                }
                return unit
            }
            1 -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // This branch has no skip check: changedArg is converted but its value is never
                // tested, so the box and column are emitted on every call.
                val modifier = Modifier
                val filled = modifier.fillMaxWidth(1.0f)
                val zero = 0.0f.dp
                // Padding arguments run start, top, end, bottom, so only a 6 dp top padding is
                // added after the full-width fill.
                val padded = filled.padding(
                    zero,
                    6.dp,
                    zero,
                    zero,
                )
                // The scroll modifier is chained after the padding, and the 4-unit padding
                // wraps both.
                val scrollModifier = Modifier.verticalScroll(Calls.rememberScrollState(0, composer, 0, 1))
                val boxModifier = padded.then(scrollModifier).padding(
                    zero,
                    4.dp,
                )
                // The box aligns its content to TopStart. With false, it does not pass its minimum
                // constraints down to its children.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKey = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // The box node is opened first and stays open while the column is built inside it.
                // The two endNode() calls at the end close the column, then the box.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updateNode(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocalMap)
                val setKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !(composer.rememberedValue() == boxKey)) {
                    setKeyHash(boxKey, composer, boxKey, setKey)
                }
                updateNode(composer, ComposeUiNode.SetModifier, boxMaterialized)
                // The inner column uses the bare Modifier, a top arrangement and start alignment,
                // so it takes only the size its content needs inside the box.
                val columnPolicy = Calls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updateNode(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updateNode(composer, setLocals, columnLocalMap)
                if (composer.inserting || !(composer.rememberedValue() == columnKey)) {
                    setKeyHash(columnKey, composer, columnKey, setKey)
                }
                updateNode(composer, ComposeUiNode.SetModifier, columnMaterialized)
                @Suppress("UNCHECKED_CAST")
                (item as (Composer, Int) -> Any?).invoke(composer, 0)
                composer.endNode()
                composer.endNode()
                return unit
            }
            else -> {
                val visibilityScope = receiver as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // item must be a Subject here. Like the card title, localizedName is used unless
                // it is empty, in which case name is used.
                val subject = item as Subject
                val localizedName = subject.localizedName
                val name = subject.name
                val title = if (localizedName.isEmpty()) name else localizedName
                val baseStyle = composer.consume(LocalTypography).labelSmall
                // The title is drawn in labelSmall. The values 2 and 1 sit in the argument
                // positions where ListLambda's expandable text passes overflow and maxLines.
                Calls.text(
                    title,
                    Modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    baseStyle,
                    composer,
                    0,
                    3120,
                    55292,
                )
                return unit
            }
        }
    }
}
