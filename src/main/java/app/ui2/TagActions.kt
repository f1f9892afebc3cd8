package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import app.compose.emit
import app.model.TagInfo
import app.ui.MultiActionLambda

// The parts of the tag cloud (TagBrowseScreen) its compiled body names.

/**
 * The tag cloud's bar title: while filtering, the filter field and the button that closes it
 * (MultiActionLambda kind 16); else the title and the button that opens it (kind 15).
 */
internal class SheetTitleLambda(
    private val state: MutableState<Any?>,
    private val focusRequester: FocusRequester,
    private val focusManager: FocusManager,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit(0) {
            val ui = state.value as TagsUiState
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (ui.searching) {
                    TextField(
                        ui.searchQuery,
                        { query -> state.value = (state.value as TagsUiState).copy(searchQuery = query) },
                        Modifier.weight(1f).focusRequester(focusRequester),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                        ),
                    )
                    IconButton(MultiActionLambda(focusManager, 16, state) as () -> Unit) {
                        UiSingletons.closeSearchIcon.invoke(currentComposer, 0)
                    }
                } else {
                    Text("标签", Modifier.weight(1f))
                    IconButton(MultiActionLambda(focusRequester, 15, state) as () -> Unit) {
                        UiSingletons.searchTagIcon.invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** Opens the typed tag directly, in the category shown (the no-match message's button). */
internal class TagButtonAction(
    private val onTagClick: ((Any?, Any?, Any?) -> Any?)?,
    private val tag: String?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val name = tag ?: return
        onTagClick?.invoke(name, name, (state.value as TagsUiState).selectedType)
    }
}

/** One tag of the grid; a tap opens its subjects in the category shown. */
@Composable
internal fun TagGridItem(tag: TagInfo, onItemClick: (Any?, Any?, Any?) -> Unit, state: MutableState<TagsUiState>) {
    TagListItem(tag, { onItemClick(tag.name, tag.name, state.value.selectedType) }, currentComposer, 0)
}

/** The grid's last row while pages remain: a spinner, or the retry button when loading more failed. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LoadMoreFooter(state: MutableState<TagsUiState>) {
    if (state.value.loadMoreError) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
            TextButton(StateUpdater(state as MutableState<Any?>, 20) as () -> Unit, content = ButtonLambdas.loadFailedTextButton)
        }
    } else {
        LoadingItem()
    }
}
