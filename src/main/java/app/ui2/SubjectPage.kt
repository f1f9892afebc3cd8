package app.ui2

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
import java.util.concurrent.CancellationException

/**
 * Stores the CollectionState object itself and casts it back on restore.
 */
val subjectSaver = Saver<CollectionState, Any>(
    save = { it },
    restore = { it as CollectionState }
)

/**
 * A null type means no filter; loadSubjects then passes null instead of a one-element type list.
 */
val categories: List<Pair<Int?, String>> = listOf(
    null to "all",
    2 to "动画", 1 to "书籍", 4 to "游戏", 3 to "音乐", 6 to "三次元"
)

@Composable
fun SubjectList(
    onSubjectClick: (Int) -> Unit,
    onLoadMore: () -> Unit
) {
    val app = App.instance
    val scope = rememberCoroutineScope()

    val state = rememberSaveable(stateSaver = subjectSaver) { mutableStateOf(CollectionState()) }
    val selectedType = remember { mutableStateOf<Int?>(null) }
    val gridState = rememberLazyGridState()

    // selectedType is not a remember key, but its value is read when the search runs, so the
    // current filter still applies.
    val onSearch: (String) -> Unit = remember(state, scope, app) {
        { keyword -> scope.launch { loadSubjects(app, state, keyword, selectedType.value) } }
    }

    // True once the last grid item is visible and more results can be fetched
    val shouldLoadMore = remember {
        derivedStateOf {
            // -1 when nothing is laid out. With an empty grid the total is 0, so -1 >= -1 holds
            // and a load is requested if hasMore.
            val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisible >= gridState.layoutInfo.totalItemsCount - 1 &&
                state.value.hasMore && !state.value.loading
        }
    }

    // Offset and refreshKey are keys so the effect runs again after a page arrives while the grid
    // is still at the bottom.
    LaunchedEffect(shouldLoadMore.value, state.value.offset, state.value.refreshKey) {
        if (shouldLoadMore.value) {
            loadMoreSubjects(app, state)
        }
    }

    Scaffold(
        topBar = { SubjectTopBar(state, scope, app, selectedType, onLoadMore) },
        containerColor = Color.Transparent
    ) { padding ->
        SubjectGrid(padding, scope, state, app, gridState, onSubjectClick, onSearch, selectedType)
    }
}

suspend fun loadSubjects(
    app: App,
    state: MutableState<CollectionState>,
    keyword: String,
    type: Int?
) {
    // Paging starts over from offset 0, and earlier errors are cleared before the request.
    state.value = state.value.copy(loading = true, offset = 0, error = null, loadMoreError = false)
    try {
        val result = app.api().search(keyword, type?.let { listOf(it) }, 0)
        // Offset becomes the page size. For example, 30 of 120 results gives offset 30 and hasMore
        // true.
        state.value = state.value.copy(
            loading = false,
            results = result.data,
            total = result.total,
            offset = result.data.size,
            hasMore = result.data.size < result.total
        )
    } catch (e: CancellationException) {
        // Rethrown so a cancelled search is never shown as an error.
        throw e
    } catch (e: Exception) {
        state.value = state.value.copy(loading = false, error = e.message)
    }
}
