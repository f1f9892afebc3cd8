package app.ui2

import androidx.compose.runtime.MutableState
import app.model.TagInfo

/**
 * A tag chip's click (ScreenContent kind 1): [onTagClick] gets the tag's name as name and slug
 * and the type the tag list shows, as TagClickLambda takes them.
 */
internal class TagClickAction(
    private val onTagClick: Function3<*, *, *, *>,
    private val item: TagInfo,
    private val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onTagClick as (Any?, Any?, Any?) -> Any?)(item.name, item.name, (state.value as TagsUiState).selectedType)
    }
}
