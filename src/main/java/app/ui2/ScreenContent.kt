/*
 * Draws one lazy-list item, chosen by index, as either a collection entry card or a tag chip. The
 * secondary constructor keeps the item list, the click callback and a shared MutableState, and
 * each invoke call reads the list at the index passed in value. In the card variant the state is
 * read as CollectionUiState to decide whether the status row is drawn. In the chip variant the
 * same state object is handed to TagClickAction. The two private helpers call
 * HazeModifiers.hazeBackground and TagListItem directly with the current composer.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.login.HazeModifiers
import app.model.SubjectSmall
import app.model.TagInfo
import app.model.UserCollection

/** The card's glass background (HazeModifiers.hazeBackground) in the card's shape. */
@Composable
private fun hazeModifier(dark: Boolean): Modifier =
    HazeModifiers.hazeBackground(dark, RoundedCornerShape(18), currentComposer, 0)

/** A tag chip: the tag's card (TagListItem). */
@Composable
private fun TagChipContent(item: TagInfo, onClick: () -> Unit) = TagListItem(item, onClick, currentComposer, 0)

/**
 * Item content shared by several lists; [kind] selects the variant:
 * 0 = collection entry card, 1 = tag chip. (A third variant, navigation-compose's own back stack
 * entry content copied in, is left to the library.)
 */
class ScreenContent private constructor(
    private val kind: Int,
    private val source: Any?,
    private val state: MutableState<*>,
    private val payload: Any?,
) {
    /**
     * The kind is passed through unchecked. Kind 0 expects UserCollection items with a (SubjectSmall)
     * -> Unit callback and a CollectionUiState state. Kind 1 expects TagInfo items with a
     * three-argument callback. Any other kind draws nothing.
     */
    constructor(items: List<*>, callback: Function<*>, state: MutableState<*>, kind: Int) :
        this(kind, items, state, callback)

    // The value must be an Int index within the list; any other value throws at the cast or the
    // list access. The generic casts are unchecked, so a list of the wrong element type fails only
    // where an element is used.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, value: Any?) {
        when (kind) {
            0 -> {
                val entry = (source as List<UserCollection>)[value as Int]
                val subject = entry.subject
                // Entries without a subject draw nothing at all, not even the outer column.
                if (subject != null) {
                    Column {
                        val shape = RoundedCornerShape(18)
                        // The surface colour is made partly transparent, alpha 0.72 in dark theme
                        // and 0.78 in light, and is then combined with the haze modifier in the
                        // same 18 percent rounded shape.
                        val background = if (isSystemInDarkTheme()) {
                            MaterialTheme.colorScheme.surface.copy(alpha = 0.72f)
                        } else {
                            MaterialTheme.colorScheme.surface.copy(alpha = 0.78f)
                        }
                        // Clip comes before background, so the content is clipped to the rounded
                        // shape as well.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(shape)
                                .background(background, shape)
                                .then(hazeModifier(isSystemInDarkTheme())),
                        ) {
                            // This cast only checks that payload is a one-argument function; the
                            // parameter type is checked when the lambda is called.
                            val onSubjectClick = payload as (SubjectSmall) -> Unit
                            SubjectCard(subject, onClick = { onSubjectClick(subject) })
                            // The status row is only shown while no status filter is active
                            if ((state.value as CollectionUiState).selectedType == null) {
                                // The row needs a non-null status plus both a colour in
                                // statusColors and a label in CollectionScreens.tabs; if any of
                                // these is missing, the row is left out.
                                val status = entry.type
                                if (status != null) {
                                    val color = statusColors[status]
                                    // A new map is built from tabs each time this part recomposes.
                                    val label = CollectionScreens.tabs.toMap()[status]
                                    if (color != null && label != null) {
                                        Row(
                                            modifier = Modifier.padding(horizontal = 16.dp),
                                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            Surface(
                                                modifier = Modifier.size(8.dp),
                                                shape = CircleShape,
                                                color = color,
                                            ) {}
                                            Text(
                                                label,
                                                color = color,
                                                style = MaterialTheme.typography.labelSmall,
                                            )
                                            // A rate of 0 or below shows no star text; a rate of 7
                                            // shows ★7.
                                            if (entry.rate > 0) {
                                                Text(
                                                    "★${entry.rate}",
                                                    color = MaterialTheme.colorScheme.primary,
                                                    style = MaterialTheme.typography.labelSmall,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val item = (source as List<TagInfo>)[value as Int]
                // This cast only checks for a three-argument function; TagClickAction receives it
                // untyped.
                val onTagClick = payload as Function3<*, *, *, *>
                // Keyed on the callback and the item, so a changed callback or item gets a new
                // click action; state needs no key because it is fixed for this instance.
                val onClick = remember(onTagClick, item) { TagClickAction(onTagClick, item, state) }
                TagChipContent(item, onClick)
            }
        }
    }
}
