package app.ui2

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.emit

/**
 * The tabs of a type tab row, one per (type, label): kind 0 explore's (ExploreUiState), kind 11
 * the tag list's (TagsUiState). A tab is selected when its type is the state's and sets it on a
 * click (CopyStateAction).
 */
internal class TabRowContent(private val state: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit(0) {
            val tabs = if (kind == 0) BrowseOptions.typeTabs else TagBrowseOptions.typeTabs
            val selectedType = when (val value = state.value) {
                is ExploreUiState -> value.selectedType
                is TagsUiState -> value.selectedType
                else -> null
            }
            for ((type, label) in tabs) {
                Tab(
                    selected = type == selectedType,
                    onClick = CopyStateAction(type, state, if (kind == 0) 0 else 2) as () -> Unit,
                    text = { Text(label) },
                )
            }
        }
    }
}
