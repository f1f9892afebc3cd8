/*
 * Renders one lazy-list row from an untyped item list and picks a layout by kind: 0 draws a
 * SubjectCard, 1 draws a subject list item with a category label, 2 draws a hand-built column of
 * cover image, title and optional summary, and any other value draws a rating bar for a
 * CommentItem. The invoke method gets the item scope, row index, composer and change flags,
 * decides whether the row may be skipped, then opens replace groups around the chosen layout.
 * Click handlers are stored in the composer's remembered slots and rebuilt only when onAction or
 * the item changes. Each start call is paired with an end call, closed in reverse order of
 * opening.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.Calls
import app.compose.emit
import app.compose.setKeyHash
import app.compose.updateNode
import coil.compose.AsyncImage
import app.image.resizeImageUrl
import app.model.CommentItem
import app.model.SubjectSmall
import app.widget.subjectListItem
import kotlin.jvm.internal.Lambda

/**
 * The list is cast per row to SubjectSmall or CommentItem according to kind, so a list that does
 * not match kind throws ClassCastException at that row.
 */
class ItemContentLambda(
    val items: List<*>,
    val onAction: (Any?) -> Unit,
    val kind: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Builds dirty from the caller's flags: if the bits under mask 6 are clear, they become 4
        // when the scope changed and 2 otherwise; the bits under 0x30 become 32 or 16 for the
        // index in the same way. Example: changed 0, scope changed, index unchanged gives 4 or 16
        // = 20.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // Leaves the earlier output of this group in place and returns without touching any
            // node.
            composer.skipToGroupEnd()
            return
        }
        when (this.kind) {
            0 -> {
                val item = this.items[index] as SubjectSmall
                composer.startReplaceGroup(-1404849856)
                composer.startReplaceGroup(370327302)
                val onAction = this.onAction
                // Combined with or rather than ||, so both checks always run and each records its
                // value in the composer's slots.
                val invalid = composer.changed(onAction) or composer.changedInstance(item)
                var onClick = composer.rememberedValue()
                // A new action is built only when a check returned true or the stored value is
                // Composer.Empty; otherwise the stored one is reused.
                if (invalid || onClick === Composer.Empty) {
                    // Same callback as the list-item branch, but with action code 0 instead of 4.
                    onClick = IntegerCallbackAction(onAction, item, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The cached value is invoked through a cast to () -> Unit, so the stored action
                // must be that function type.
                composer.emit(0) { SubjectCard(item) { (onClick as () -> Unit)() } }
                composer.endReplaceGroup()
            }
            1 -> {
                val subject = this.items[index] as SubjectSmall
                composer.startReplaceGroup(-933351182)
                composer.startReplaceGroup(-307199556)
                val onAction = this.onAction
                val invalid = composer.changed(onAction) or composer.changedInstance(subject)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = IntegerCallbackAction(onAction, subject, 4)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // Label of the first entry whose key matches the subject's type
                val label = categoryLabels.firstOrNull { it.first == subject.type }?.second
                // label stays null when no categoryLabels entry matches, and it is passed on
                // unchanged.
                composer.emit(0) { subjectListItem(subject, onClick as () -> Unit, label = label) }
                composer.endReplaceGroup()
            }
            2 -> {
                val item = this.items[index] as SubjectSmall
                composer.startReplaceGroup(1932195272)
                val image = item.images
                // Prefers the medium image and falls back to large; when images is null or both
                // fields are null, null goes to resizeImageUrl.
                val imageUrl = resizeImageUrl(200, image?.medium ?: image?.large)
                val modifier = Modifier
                // The same 96 width sizes both the column and the cover image, so the cover spans
                // the whole column.
                val width = 96f
                val sized = modifier.width(width.dp)
                composer.startReplaceGroup(-630399293)
                val onAction = this.onAction
                val invalid = composer.changed(onAction) or composer.changed(item)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = SubjectClickAction(onAction, 1, item)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // A click anywhere in the column runs SubjectClickAction, cached the same way as
                // in the other branches.
                val clickable = sized.clickable(onClick = onClick as () -> Unit)
                val measurePolicy = Calls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickable)
                val factory = ComposeUiNode.Constructor
                // A layout node is created only while inserting; on recomposition the existing
                // node is reused, and its measure policy, locals, key hash and modifier are then
                // updated in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs from the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    setKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                }
                updateNode(composer, ComposeUiNode.SetModifier, materialized)
                val localizedName = item.nameCn
                val name = item.name
                // Falls back to name when nameCn is empty; for example, nameCn "" and name "X"
                // give "X". The same rule picks the title below.
                val description = if (localizedName.length == 0) name else localizedName
                composer.emit(0) { AsyncImage(imageUrl, description,
                    modifier.size(width.dp, 128.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop) }
                // Puts a 4 dp gap between the 128 dp cover and the title.
                Calls.spacer(modifier.height(4f.dp), composer, 0)
                val title = if (localizedName.length == 0) name else localizedName
                val typography = LocalTypography
                val titleStyle = composer.consume(typography).labelSmall
                Calls.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                    composer, 0, 3120, 55294)
                // The summary sits in its own replace group, so a row that gains or loses a
                // summary changes only this group's content.
                composer.startReplaceGroup(-143265700)
                if (item.summary.length > 0) {
                    val infoStyle = composer.consume(typography).labelSmall
                    // The summary uses a fixed 9 sp size and the theme's onSurfaceVariant colour.
                    val fontSize = 9.sp.packedValue
                    val color = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()
                    Calls.text(item.summary, null, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        infoStyle, composer, 3072, 3120, 55282)
                }
                composer.endReplaceGroup()
                // Closes the column node opened by startReusableNode before the outer replace
                // group ends.
                composer.endNode()
                composer.endReplaceGroup()
            }
            else -> {
                // Any kind outside 0 to 2 lands here and reads the row as CommentItem; the rating
                // bar gets onAction directly, with no cached wrapper.
                val item = this.items[index] as CommentItem
                composer.startReplaceGroup(1717947417)
                composer.emit(0) { SubjectScreens.showRatingBar(item, this.onAction) }
                composer.endReplaceGroup()
            }
        }
    }
}
