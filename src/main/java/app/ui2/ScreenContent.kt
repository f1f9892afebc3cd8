package app.ui2

import androidx.compose.animation.AnimatedContentScope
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
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.model.EpisodeEntry
import app.model.SubjectInfo
import app.model.TagInfo
import app.style.hazeModifier
import app.widgets.SubjectCard

/**
 * Item content shared by several lists; [kind] selects the variant:
 * 0 = collection entry card, 1 = tag chip, otherwise a navigation back stack entry.
 */
class ScreenContent private constructor(
    private val kind: Int,
    private val source: Any?,
    private val state: MutableState<*>,
    private val payload: Any?,
) {
    /**
     * Back-stack variant (kind 2). The source is the state holder, the state says whether the
     * passed entry is used directly, and the payload holds the visible entries.
     */
    constructor(
        stateHolder: SaveableStateHolder,
        useTargetEntry: MutableState<Boolean>,
        visibleEntries: State<List<NavBackStackEntry>>,
    ) : this(2, stateHolder, useTargetEntry, visibleEntries)

    /**
     * The kind is passed through unchecked. Kind 0 expects EpisodeEntry items with a (SubjectInfo)
     * -> Unit callback and a CollectionUiState state. Kind 1 expects TagInfo items with a
     * three-argument callback. Any other kind takes the back-stack branch.
     */
    constructor(items: List<*>, callback: Function<*>, state: MutableState<*>, kind: Int) :
        this(kind, items, state, callback)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, value: Any?) {
        when (kind) {
            0 -> {
                // The value is an index into source. An index outside the list throws
                // IndexOutOfBoundsException.
                val entry = (source as List<EpisodeEntry>)[value as Int]
                val subject = entry.subject
                // Entries without a subject render nothing at all, not even an empty card.
                if (subject != null) {
                    Column {
                        val shape = RoundedCornerShape(18)
                        val background = if (isSystemInDarkTheme()) {
                            MaterialTheme.colorScheme.surface.copy(alpha = 0.72f)
                        } else {
                            MaterialTheme.colorScheme.surface.copy(alpha = 0.78f)
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(shape)
                                .background(background, shape)
                                .then(hazeModifier(isSystemInDarkTheme())),
                        ) {
                            val onSubjectClick = payload as (SubjectInfo) -> Unit
                            SubjectCard(subject, onClick = { onSubjectClick(subject) }, highlighted = true)
                            // The status row is only shown while no status filter is active
                            if ((state.value as CollectionUiState).statusFilter == null) {
                                val status = entry.status
                                if (status != null) {
                                    val color = collectionStatusColors[status]
                                    val label = collectionStatusLabels[status]
                                    // A status missing from either map shows no row, so both maps
                                    // must cover the same statuses.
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
                                            // A rating of zero or less counts as unrated and draws
                                            // no star. For example, a rating of 7 shows "★7".
                                            if (entry.rating > 0) {
                                                Text(
                                                    "★${entry.rating}",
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
                val onTagClick = payload as Function3<*, *, *, *>
                // Keyed on the callback and the item, so the action is rebuilt only when one of
                // them changes.
                val onClick = remember(onTagClick, item) { TagClickAction(onTagClick, item, state) }
                TagChipContent(item, onClick)
            }
            else -> {
                val animatedScope = scope as AnimatedContentScope
                val entry = value as NavBackStackEntry?
                // Unless the given entry is to be used as is, look it up among the visible entries
                val target = if (!(state.value as Boolean)) {
                    (payload as State<List<NavBackStackEntry>>).value.lastOrNull { entry == it }
                } else {
                    entry
                }
                // A null entry, whether passed in or not found, renders nothing.
                if (target != null) {
                    // Gives the content this entry's lifecycle, ViewModel store and saved state,
                    // kept in the holder under the entry's id.
                    target.LocalOwnersProvider(source as SaveableStateHolder) {
                        NavEntryContent(animatedScope, target)
                    }
                }
            }
        }
    }
}
