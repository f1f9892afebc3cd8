package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import app.model.CommentItem
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp
import app.compose.emit
import util.ImageUrls
import app.compose.show
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import coil.compose.AsyncImage

/** Composable content of the main screens; [variant] selects which content is emitted. */
class ScreenLambda(
    val first: Any?,
    val variant: Int,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All variants return the same unit value. Variant 0 reads first as the current destination
     * and second as the nav controller. Variant 1 reads first as the list callback and second as
     * the state holder. Variant 2 reads first as a Subject. Other variants read first as a Comment
     * and second as its click callback.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifier = Modifier
        val empty = Composer.Empty
        val unit = Unit
        when (variant) {
            0 -> {
                // Navigation bar items
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                var changedFlags = (changed as Number).toInt()
                // The scope argument is checked only when the two low flag bits are clear. ORing
                // in 4 or 2 means later masks always see a decided value.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(rowScope)) 4 else 2
                }
                // With mask 0x13, the value 18 means bits 1 and 4 are set and bit 0 is clear. Only
                // then, and only if composer.B() is true, is composer.O() called instead of
                // emitting the items.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in navItems as List<BottomNavItem>) {
                        // A null destination leaves every item unselected.
                        val destination = first as NavDestination?
                        var selected = false
                        if (destination != null) {
                            // Selected when any destination in the hierarchy has the item's route
                            val hierarchy = destination.hierarchy.iterator()
                            while (hierarchy.hasNext()) {
                                if ((hierarchy.next() as NavDestination).route == item.route) {
                                    selected = true
                                    break
                                }
                            }
                        }
                        composer.startReplaceGroup(-583969202)
                        val navController = second as NavHostController
                        // The click callback is rebuilt when either the controller or the item
                        // reports a change, or when nothing is stored yet. Otherwise the stored
                        // instance is reused.
                        val invalid = composer.changedInstance(navController) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = MultiActionLambda(navController, 0, item)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composer.endReplaceGroup()
                        // The last argument keeps only bits 0xe of the incoming flags and adds the
                        // fixed bits 0x180c00.
                        composer.emit(0) { rowScope.NavigationBarItem(
                            selected, onClick, { show(rememberComposableLambda(-1147414298, true, ScaffoldLambda(item, 0))) }, Modifier, true,
                            { show(rememberComposableLambda(115554857, true, ScaffoldLambda(item, 1))) }, true, NavigationBarItemDefaults.colors(), null,
                        ) }
                    }
                }
            }
            else -> {
                // Comment card: avatar, nickname, rating stars and text
                val composer = composerArg as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column gets 10 padding around the whole card.
                    val paddedModifier = modifier.padding(10.dp)
                    composer.emit(0) { Column(paddedModifier) {
                    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                    Row(modifier, verticalAlignment = centerVertically) {
                    val comment = first as CommentItem
                    val user = comment.user
                    // backupUrl is used only when url is null. A null user or avatar passes null
                    // on to ImageUrls.normalize.
                    val avatarUrl = user?.avatar?.medium ?: user?.avatar?.large
                    val imageUrl = ImageUrls.normalize(avatarUrl)
                    composer.startReplaceGroup(1325112090)
                    // An empty normalized URL drops both the 24 image and its 8 spacer, so the
                    // nickname then starts at the row edge.
                    if (imageUrl.length > 0) {
                        AsyncImage(imageUrl, null, modifier.size(24.dp).clip(RoundedCornerShape(12.dp)),
                            contentScale = ContentScale.Crop)
                        Spacer(modifier.width(8.dp))
                    }
                    composer.endReplaceGroup()
                    // A missing user or nickname shows an empty string.
                    val nickname = comment.user?.nickname ?: ""
                    val nameStyle: TextStyle = MaterialTheme.typography.labelMedium
                    val fontWeight = FontWeight.Bold
                    val nameColor = MaterialTheme.colorScheme.primary
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val element = Modifier.weight(1.0f.coerceAtMost(Float.MAX_VALUE), false)
                    composer.startReplaceGroup(1325141663)
                    val commentChanged = composer.changed(comment)
                    val onCommentClick = second as (String) -> Unit
                    // The callback is rebuilt when the comment or the callback reports a change,
                    // so a click never uses a stale comment.
                    val invalid = commentChanged or composer.changed(onCommentClick)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = MultiActionLambda(comment, 11, onCommentClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    Text(nickname, element.clickable(onClick = onClick), nameColor, fontWeight = fontWeight,
                        overflow = TextOverflow.Ellipsis, maxLines = 1, style = nameStyle)
                    Spacer(modifier.width(6.dp))
                    composer.startReplaceGroup(1325152189)
                    val rating = comment.rate
                    // A rating of zero or below shows no stars, but the 6 spacer before them still
                    // appears.
                    if (rating > 0) {
                        val stars = "\u2605".repeat(rating)
                        val starStyle: TextStyle = MaterialTheme.typography.labelSmall
                        Text(stars, color = MaterialTheme.colorScheme.primary,
                            style = starStyle)
                    }
                    composer.endReplaceGroup()
                    }
                    composer.startReplaceGroup(1488717607)
                    // The 4 spacer and the text block appear only for non-empty text.
                    if ((first as CommentItem).comment.length > 0) {
                        Spacer(modifier.height(4.dp))
                        SelectionContainer(Modifier) { show(rememberComposableLambda(-2049731030, true, ComposeContentLambda(7, first))) }
                    }
                    composer.endReplaceGroup()
                    } }
                }
            }
        }
        return unit
    }
}
