package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.bangumi.ApiService
import kotlinx.coroutines.CoroutineScope

// The effects of the tag cloud (TagBrowseScreen), each run by a LaunchedEffect on its keys.

/** The first page of the chosen category (loadTags), on a category or retry change. */
internal class LoadEffect(private val api: ApiService, private val state: MutableState<Any?>) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = loadTags(api, state as MutableState<TagsUiState>)
}

/** The next page when the grid nears its end (loadMoreTags). */
internal class LoadMoreEffect(
    private val api: ApiService,
    private val shouldLoadMore: State<Boolean>,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        loadMoreTags(api, shouldLoadMore, state as MutableState<TagsUiState>)
}

/** Back to the top of the grid when the category changes or the list is loaded again. */
internal class ListRefreshEffect(
    private val state: MutableState<Any?>,
    private val listState: LazyGridState,
    private val api: ApiService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listState.scrollToItem(0)
}

/** Focus on the filter field once it opens. */
internal class SearchFocusEffect(private val focusRequester: FocusRequester, private val state: MutableState<Any?>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((state.value as TagsUiState).searching) focusRequester.requestFocus()
    }
}
