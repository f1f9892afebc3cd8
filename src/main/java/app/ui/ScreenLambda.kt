/*
 * Emits either the navigation bar items or one comment card, chosen by variant, and the two
 * branches read first and second differently. Both branches first test the changed bits and skip
 * to the group end when nothing relevant changed and the composer allows skipping. The navigation
 * branch marks an item as selected by walking the current destination's hierarchy, and it gives
 * each item a remembered click callback. The card branch builds a column node holding a row of
 * avatar, nickname and stars, followed by the comment text. For each layout node it creates or
 * reuses the node, then applies its measure policy, locals, key hash and modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.compose.Calls
import app.compose.emit
import app.compose.setKeyHash
import app.compose.updateNode
import app.model.CommentItem
import coil.compose.AsyncImage
import util.ImageUrls

/** Composable content of the main screens; [variant] selects which content is emitted. */
class ScreenLambda(
    val first: Any?,
    val variant: Int,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All variants return the same unit value. Variant 0 reads first as the current destination
     * and second as the nav controller. Other variants read first as a CommentItem and second as its
     * click callback.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        // Plain Modifier that starts every modifier chain built in the card branch.
        val modifier = Modifier
        val empty = Composer.Empty
        val unit = Unit
        when (variant) {
            0 -> {
                // Navigation bar items
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                // Bits 1 and 2 describe rowScope. When both are 0 the caller gave no information,
                // so composer.changed(rowScope) decides: 4 when it changed, 2 when it did not.
                // Example: changed 16 with an unchanged scope becomes 18.
                var changedFlags = (changed as Number).toInt()
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(rowScope)) 4 else 2
                }
                // With mask 0x13, the value 18 means bits 1 and 4 are set and bit 0 is clear. Only
                // then, and only if composer.skipping is true, is composer.skipToGroupEnd() called instead of
                // emitting the items.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch runs when the masked flags differ from 18 or skipping is off.
                    // Example: a changed scope gives 16 or 4 = 20, and 20 and 0x13 is 16, so every
                    // item is emitted.
                    for (item in navItems) {
                        val destination = first as NavDestination?
                        var selected = false
                        // A null destination leaves every item unselected.
                        if (destination != null) {
                            // Selected when any destination in the hierarchy has the item's route
                            val hierarchy = destination.hierarchy.iterator()
                            // hierarchy yields the destination and then each parent graph, so an
                            // item whose route names an enclosing graph stays selected for every
                            // screen inside it. The loop stops at the first match.
                            while (hierarchy.hasNext()) {
                                if (hierarchy.next().route == item.route) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        composer.startReplaceGroup(-583969202)
                        val navController = second as NavHostController
                        // The callback is rebuilt when either the controller instance or the item
                        // changes; otherwise the stored MultiActionLambda for that item is reused.
                        val invalid = composer.changedInstance(navController) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = MultiActionLambda(navController, 0, item)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // Only bits 1 to 3, the rowScope state worked out above, are passed on.
                        // Example: 18 and 0xe is 2, which is then ORed with 0x180c00.
                        Calls.navigationBarItem(
                            rowScope, selected, onClick, Calls.lambda(-1147414298, NavItemContentLambda(item, 0), composer), null, true,
                            Calls.lambda(115554857, NavItemContentLambda(item, 1), composer), true, null, null, composer,
                            (changedFlags and 0xe) or 0x180c00,
                            // modifier, colors and interactionSource take their defaults
                            0x188,
                        )
                    }
                }
            }
            else -> {
                // Comment card: avatar, nickname, rating stars and text
                val composer = composerArg as Composer
                // Only bits 0 and 4 are tested. Under mask 0x11 the value 16 means bit 4 set and
                // bit 0 clear, so changed 16 skips when composer.skipping is true, while changed
                // 17 or 0 recomposes the card.
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = modifier.padding(10.dp)
                    val columnPolicy: MeasurePolicy = Calls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    // materialize resolves the 10 dp padding modifier against the composer before
                    // it is applied to the column node.
                    val columnModifier = composer.materialize(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the column node, the outer container of the card. It stays open until
                    // the last endNode, after the row and the comment text.
                    composer.startReusableNode()
                    // On first composition a new layout node is created from
                    // ComposeUiNode.Constructor; on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, locals, key hash and modifier are applied to the node in
                    // this order before any child is emitted.
                    updateNode(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updateNode(composer, setLocals, columnLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is set on insertion, or when the value read from the current
                    // slot differs from compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        setKeyHash(columnKey, composer, columnKey, setCompoundKey)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    updateNode(composer, setModifier, columnModifier)
                    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                    // Row arranged from the start and centred vertically, nested inside the
                    // column. Its node is closed by the first endNode, after the stars.
                    val rowPolicy: MeasurePolicy = Calls.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, setMeasurePolicy, rowPolicy)
                    updateNode(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        setKeyHash(rowKey, composer, rowKey, setCompoundKey)
                    }
                    updateNode(composer, setModifier, rowModifier)
                    val comment = first as CommentItem
                    val user = comment.user
                    // large is used only when medium is null. A null user or avatar passes null
                    // on to ImageUrls.normalize.
                    val avatarUrl = user?.avatar?.medium ?: user?.avatar?.large
                    // Whether this normalized URL is empty decides below if the avatar is shown at
                    // all.
                    val imageUrl = ImageUrls.normalize(avatarUrl)
                    composer.startReplaceGroup(1325112090)
                    // The 24 dp avatar, clipped with a 12 dp corner radius to a circle, and its 8
                    // dp spacer are emitted only for a non-empty URL. Without an avatar the row
                    // starts with the nickname.
                    if (imageUrl.length > 0) {
                        composer.emit(0) { AsyncImage(imageUrl, null, modifier.size(24.dp).clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop) }
                        Calls.spacer(modifier.width(8.dp), composer, 0)
                    }
                    composer.endReplaceGroup()
                    // A null user or nickname gives an empty nickname, which still carries the
                    // weight and click modifiers.
                    val nickname = comment.user?.nickname ?: ""
                    val typographyLocal: ProvidableCompositionLocal<Typography> = LocalTypography
                    val nameStyle: TextStyle = composer.consume(typographyLocal).labelMedium
                    val fontWeight = FontWeight.Bold
                    val colorsLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
                    val nameColor = composer.consume(colorsLocal).primary.value.toLong()
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1.0 with fill false lets the nickname use the row's remaining width
                    // without being forced to fill it. coerceAtMost(Float.MAX_VALUE) leaves 1.0
                    // unchanged.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)
                    composer.startReplaceGroup(1325141663)
                    val commentChanged = composer.changed(comment)
                    val onCommentClick = second as (String) -> Unit
                    // The click callback is rebuilt when either the comment or the click function
                    // changes; MultiActionLambda variant 11 receives both.
                    val invalid = commentChanged or composer.changed(onCommentClick)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = MultiActionLambda(comment, 11, onCommentClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The nickname is drawn bold, in the primary colour and labelMedium style, and
                    // a click on it runs the remembered callback.
                    Calls.text(nickname, element.clickable(onClick = onClick), nameColor, 0L, null, fontWeight,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 196608, 3120, 55256)
                    Calls.spacer(modifier.width(6.dp), composer, 0)
                    composer.startReplaceGroup(1325152189)
                    val rating = comment.rate
                    // A rate of 0 or below shows no stars, which also keeps repeat from getting a
                    // negative count, which it rejects. A rate of 4 gives four star characters in
                    // labelSmall and the primary colour.
                    if (rating > 0) {
                        val stars = "\u2605".repeat(rating)
                        val starStyle: TextStyle = composer.consume(typographyLocal).labelSmall
                        Calls.text(stars, null, composer.consume(colorsLocal).primary.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, starStyle, composer, 0, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    // Closes the row node, so what follows belongs to the column, below the row.
                    composer.endNode()
                    composer.startReplaceGroup(1488717607)
                    // Empty comment text leaves out both the 4 dp gap and the text, so the card
                    // ends at the row.
                    if (comment.comment.length > 0) {
                        Calls.spacer(modifier.height(4.dp), composer, 0)
                        // Wraps the text in a selection container so it can be selected;
                        // ComposeContentLambda variant 7 receives the whole comment.
                        Calls.selectionContainer(null, Calls.lambda(-2049731030, ComposeContentLambda(7, comment), composer), composer, 48)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node that was opened first. Ending the nodes in the
                    // reverse order of opening keeps the row nested inside the column.
                    composer.endNode()
                }
            }
        }
        return unit
    }
}
