/*
 * Searches subjects by keyword and optional type and shows them in a paged grid. SearchScreen
 * keeps one SearchUiState, saved across recreation by searchStateSaver, and shares it with
 * SubjectTopBar and SubjectGrid. SubjectTopBar starts searches as the keyword or type changes, and
 * SubjectGrid draws whatever the state holds. loadSubjects resets the state to the first page and
 * fills it from the API. Later pages come from LoadMoreSearchResults when the end of the grid is
 * visible.
 */
package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import components.EmptyView
import components.ErrorView
import components.LoadingView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import com.prireren.ywylite.App
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

/**
 * Stores the search state as its JSON text (a Bundle keeps a String, not the state object) and
 * reads it back on restore.
 */
internal val searchStateSaver = Saver<SearchUiState, Any>(
    save = { Json.encodeToString(SearchUiState.serializer(), it) },
    restore = { Json.decodeFromString(SearchUiState.serializer(), it as String) }
)

/**
 * Chips appear in this order. The null entry means no type filter, which loadSubjects passes to
 * the API as a null list rather than an empty one.
 */
val categories: List<Pair<Int?, String>> = listOf(
    null to "all",
    2 to "动画", 1 to "书籍", 4 to "游戏", 3 to "音乐", 6 to "三次元"
)

@Composable
fun SearchScreen(
    onSubjectClick: (Int) -> Unit,
    onBack: () -> Unit
) {
    val app = App.instance
    val scope = rememberCoroutineScope()

    val state = rememberSaveable(stateSaver = searchStateSaver) { mutableStateOf(SearchUiState()) }
    // selectedType is only remembered, not saved, so it starts again at null after the state is
    // restored.
    val selectedType = remember { mutableStateOf<Int?>(null) }
    val gridState = rememberLazyGridState()

    // The lambda reads selectedType.value when it runs, so it always uses the chip selected at
    // that moment. Unlike the search key in the bar, it does not cancel an earlier search.
    val onSearch: (String) -> Unit = remember(state, scope, app) {
        { keyword -> scope.launch { loadSubjects(app, state, keyword, selectedType.value) } }
    }

    // True once the last grid item is visible and more results can be fetched
    val shouldLoadMore = remember {
        // derivedStateOf recomputes when layoutInfo or state.value changes, but it only notifies
        // readers when the result flips.
        derivedStateOf {
            // With no visible items lastVisible is -1, and with totalItemsCount 0 the test -1 >=
            // -1 holds. An empty grid therefore counts as being at its end, and only hasMore and
            // loading stop a load.
            val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisible >= gridState.layoutInfo.totalItemsCount - 1 &&
                state.value.hasMore && !state.value.loading
        }
    }

    // Offset and refreshKey are keys too. After a page lands, offset changes and the effect reruns
    // even though the flag stayed true. The retry button bumps refreshKey to rerun it after a
    // failure. A key change cancels the load still running.
    LaunchedEffect(shouldLoadMore.value, state.value.offset, state.value.refreshKey) {
        if (shouldLoadMore.value) {
            LoadMoreSearchResults(app, shouldLoadMore, state).invoke()
        }
    }

    Scaffold(
        topBar = { SubjectTopBar(state, scope, app, selectedType, onBack) },
        containerColor = Color.Transparent
    ) { padding ->
        SubjectGrid(padding, scope, state, app, gridState, onSubjectClick, onSearch, selectedType)
    }
}

internal suspend fun loadSubjects(
    app: App,
    state: MutableState<SearchUiState>,
    keyword: String,
    type: Int?
) {
    // Old results are kept, so an existing grid stays on screen during the reload. LoadingView
    // appears only when there were no results.
    state.value = state.value.copy(loading = true, offset = 0, error = null, loadMoreError = false)
    try {
        // Always asks for offset 0, whatever offset the state held before.
        val result = app.api.search(keyword, type?.let { listOf(it) }, 0)
        // hasMore compares this page's size with total: 20 results of 45 give offset 20 and
        // hasMore true, while 45 of 45 give false.
        state.value = state.value.copy(
            loading = false,
            results = result.data,
            total = result.total,
            offset = result.data.size,
            hasMore = result.data.size < result.total
        )
    } catch (e: CancellationException) {
        // This is the java.util.concurrent type, which on the JVM is also what coroutine
        // cancellation throws. A cancelled search therefore ends here without writing an error.
        throw e
    } catch (e: Exception) {
        // A null message leaves error null, so only loading changes.
        state.value = state.value.copy(loading = false, error = e.message)
    }
}

/**
 * The search bar: the keyword field (searched 500 ms after the last change, QueryChangeHandler,
 * and at once on the keyboard's search key), back, and the type filter chips under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubjectTopBar(
    state: MutableState<SearchUiState>,
    scope: CoroutineScope,
    app: App,
    selectedType: MutableState<Int?>,
    onBack: () -> Unit,
) {
    // One Job slot shared by both QueryChangeHandler instances and the search key. The search key
    // cancels whatever it holds before starting its own search.
    val job = remember { mutableStateOf<Job?>(null) }
    val onQueryChange = remember(state, scope, app) { QueryChangeHandler(state, scope, app, job, 1) }
    // The two handlers differ only in their last argument: 1 for keyword edits and 0 for type
    // selection.
    val onTypeSelected = remember(state, scope, app) { QueryChangeHandler(state, scope, app, job, 0) }
    Column {
        TopAppBar(
            title = {
                TextField(
                    value = state.value.query,
                    onValueChange = { onQueryChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { SearchSlots.searchHint.invoke(currentComposer, 0) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        job.value?.cancel()
                        job.value = scope.launch { loadSubjects(app, state, state.value.query, selectedType.value) }
                    }),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                    ),
                )
            },
            navigationIcon = {
                IconButton(onBack) { SearchSlots.backIcon.invoke(currentComposer, 0) }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
        // The row scrolls sideways so all six chips stay reachable on narrow screens.
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for ((type, label) in categories) {
                // selectedType is set before onTypeSelected runs, so anything reading
                // selectedType.value during that call sees the new type.
                FilterChip(
                    selected = selectedType.value == type,
                    onClick = {
                        selectedType.value = type
                        onTypeSelected(type)
                    },
                    label = { Text(label) },
                )
            }
        }
    }
}

/**
 * The results: a spinner while the first page loads, a failed search with retry, the empty
 * result, else the grid (a tap opens the subject) closed by a spinner while more remain or a retry
 * button when loading more failed.
 */
@Composable
internal fun SubjectGrid(
    padding: PaddingValues,
    scope: CoroutineScope,
    state: MutableState<SearchUiState>,
    app: App,
    gridState: LazyGridState,
    onSubjectClick: (Int) -> Unit,
    onSearch: (String) -> Unit,
    selectedType: MutableState<Int?>,
) {
    // The branches are checked in order. A first load with nothing shown wins over an error, and
    // an error hides any earlier results.
    val ui = state.value
    val modifier = Modifier.padding(padding)
    when {
        ui.loading && ui.results.isEmpty() -> LoadingView(modifier)
        // Retry searches ui.query again through onSearch, which reads the current chip.
        ui.error != null -> ErrorView(ui.error, { onSearch(ui.query) }, modifier)
        // The empty view needs a non-blank query. Before any search, a blank query falls through
        // to an empty grid instead.
        ui.results.isEmpty() && ui.query.isNotBlank() && ui.total == 0 && !ui.loading -> EmptyView("暂无数据", modifier)
        else -> LazyVerticalGrid(
            columns = GridCells.Adaptive(110.dp),
            modifier = modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Item keys are subject ids, so rows keep their identity as pages are appended;
            // Compose requires each key to be unique within the grid.
            items(ui.results, key = { it.id }) { subject ->
                SubjectPoster(subject) { onSubjectClick(it.id) }
            }
            if (ui.loadMoreError) {
                item(key = "load_more_error", span = { GridItemSpan(maxLineSpan) }) {
                    // Retry only clears the error and bumps refreshKey, which reruns the load-more
                    // effect in SearchScreen rather than fetching directly.
                    TextButton(
                        onClick = {
                            state.value = state.value.copy(loadMoreError = false, refreshKey = state.value.refreshKey + 1)
                        },
                        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                    ) { SearchSlots.retryButton.invoke(this, currentComposer, 0) }
                }
            } else if (ui.hasMore) {
                // The spinner becomes the grid's last item, so once it is visible the end test in
                // shouldLoadMore passes.
                item(key = "load_more", span = { GridItemSpan(maxLineSpan) }) { LoadingItem() }
            }
        }
    }
}
