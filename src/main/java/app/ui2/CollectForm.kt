/*
 * Renders a scrollable collection-edit form that keeps no state of its own: every control reads
 * and writes the holders its caller passes in, and the caller reads the edits back from them. From
 * top to bottom come a row of status chips that writes one numeric code into statusFilter, then a
 * tag area whose content depends on categoryFilter and whose height depends on tagsExpanded, then
 * a comment field bound to commentText, and last a 0 to 10 rating slider that also marks
 * ratingEdited. The "＋ 添加" chip sets only showAddTag.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldMore
import kotlin.math.roundToInt

/**
 * The opt-in is needed for FlowRow. pickedTags is changed in place by chip taps, so its owner sees
 * additions and removals with no callback.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CollectForm(
    pickedTags: SnapshotStateList<String>,
    statusFilter: MutableIntState,
    categoryFilter: MutableIntState,
    tagsExpanded: MutableState<Boolean>,
    tags: List<String>,
    showAddTag: MutableState<Boolean>,
    commentText: MutableState<String>,
    rating: MutableIntState,
    ratingEdited: MutableState<Boolean>
) {
    // List order sets the chip order, not the numeric codes. The codes are the values stored in
    // statusFilter and the keys into statusColors.
    val statusLabels = listOf(3 to "在看", 2 to "看过", 1 to "想看", 4 to "搁置", 5 to "抛弃")
    // Caps the form at 420dp and scrolls it inside that height, so a long tag list or comment does
    // not make the form grow past it.
    Column(
        modifier = Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("观看状态", style = MaterialTheme.typography.labelMedium)
        // Scrolls sideways so the five status chips can be wider than the screen.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // A code with no entry in statusColors would fall back to gray.
            statusLabels.forEach { (type, label) ->
                val color = statusColors[type] ?: Color.Gray
                // Only one status is selected at a time. Tapping the selected chip leaves it
                // selected.
                val selected = statusFilter.intValue == type
                // Only the selected chip is tinted. Its container uses the status colour at 18%
                // alpha and its label uses the full colour; unselected chips keep the default
                // colours.
                FilterChip(
                    selected = selected,
                    onClick = { statusFilter.intValue = type },
                    label = { Text(label) },
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = color.copy(alpha = 0.18f),
                        selectedLabelColor = color
                    )
                )
            }
        }

        // The header row holds the title, the category toggle, and the expand icon, which the
        // weighted spacer pushes to the far end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("标签", style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.width(8.dp))
            // Each pill writes its index into categoryFilter when tapped.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Index 1 means "all" and 0 means "我的". The checks on categoryFilter below rely on
                // these values.
                listOf(1 to "all", 0 to "我的").forEach { (idx, label) ->
                    Surface(
                        modifier = Modifier.clickable { categoryFilter.intValue = idx },
                        shape = CircleShape,
                        color = if (categoryFilter.intValue == idx) {
                            MaterialTheme.colorScheme.secondaryContainer
                        } else {
                            Color.Transparent
                        }
                    ) {
                        Text(label)
                    }
                }
            }
            // Takes up the leftover width so the icon sits at the end of the row.
            Spacer(Modifier.weight(1f))
            // The icon is the same in both states. Only the content description and the tag area's
            // height cap follow tagsExpanded.
            Icon(
                imageVector = Icons.Filled.UnfoldMore,
                contentDescription = if (tagsExpanded.value) "收起标签区" else "展开标签区",
                modifier = Modifier.size(20.dp).clickable { tagsExpanded.value = !tagsExpanded.value },
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // Limits the tag area to 64dp when collapsed and 160dp when expanded. Its own scroll is
        // nested in the form's scroll, so tags past the cap scroll inside the box.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(max = if (tagsExpanded.value) 160.dp else 64.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Chips wrap onto new lines, 4dp apart in both directions.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // "我的" shows the picked tags only, "all" offers every known tag
                val source = if (categoryFilter.intValue == 0) pickedTags.toList() else tags
                // In "all" mode, picked tags that are not in tags are not shown.
                source.forEach { tag ->
                    val picked = tag in pickedTags
                    // Each tap either adds or removes the tag. Added tags go to the end, so in
                    // "我的" mode the chips appear in the order they were picked. A tag that is
                    // already picked is removed rather than added again.
                    FilterChip(
                        selected = picked,
                        onClick = { if (picked) pickedTags.remove(tag) else pickedTags.add(tag) },
                        label = { Text(tag) }
                    )
                }
                // The add chip exists only in "我的" mode; in "all" mode tags can only be picked
                // from the list.
                if (categoryFilter.intValue == 0) {
                    AssistChip(onClick = { showAddTag.value = true }, label = { Text("＋ 添加") })
                }
            }
        }
        // The hint appears only in "我的" mode when no tag has been picked.
        if (categoryFilter.intValue == 0 && pickedTags.isEmpty()) {
            // Tells the user how to get tags when "我的" mode has nothing to show.
            Text(
                "点「＋ 添加」自定义，或切到「all」点选",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Text("吐槽（我的评论）", style = MaterialTheme.typography.labelMedium)
        // Every keystroke goes straight into commentText, untrimmed. The field shows two to four
        // lines and scrolls beyond that.
        OutlinedTextField(
            value = commentText.value,
            onValueChange = { commentText.value = it },
            modifier = Modifier.fillMaxWidth(),
            maxLines = 4,
            minLines = 2
        )

        // Zero or a negative value reads as no rating. Larger values are clamped for display only,
        // so a stored 15 shows as "★ 10 / 10" while rating keeps 15.
        Text(
            if (rating.intValue <= 0) "评分：不选择" else "评分 ★ ${rating.intValue.coerceIn(1, 10)} / 10",
            style = MaterialTheme.typography.labelMedium
        )
        // steps = 9 gives 11 stops, 0 through 10. Any drag sets ratingEdited, including a drag
        // back to 0, so clearing a rating can be told apart from leaving it untouched.
        Slider(
            value = rating.intValue.coerceIn(0, 10).toFloat(),
            onValueChange = {
                rating.intValue = it.roundToInt()
                ratingEdited.value = true
            },
            valueRange = 0f..10f,
            steps = 9
        )
    }
}
