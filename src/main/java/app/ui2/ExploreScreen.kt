package app.ui2

import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui.MultiActionLambda
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The 浏览 tab: subjects of one type in one sort order, with type tabs and sort chips (TabScreenLambda
 * kind 2), pulled to refresh and paged at the end of the grid. A tap opens the subject; the bar
 * leads to the schedule, the tag cloud of the chosen type and search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ExploreScreen(
    onNavigateToSubject: (Int) -> Unit,
    onNavigateToCalendar: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onNavigateToTags: (String) -> Unit,
) {
    val app = App.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts from the state of the last visit (ExploreStateStore), kept there by SaveExploreStateCoroutine.
    val state = remember { mutableStateOf<Any?>(ExploreStateStore.state) }
    val exploreState = state as MutableState<ExploreUiState>
    val gridState = rememberLazyStaggeredGridState()
    val current = exploreState.value

    // A settled state from an earlier visit is shown as it was; a new type, sort or retry loads.
    val restored = remember { mutableStateOf(!ExploreStateStore.state.loading) }
    LaunchedEffect(current.selectedType, current.selectedSort, current.retryKey) {
        if (restored.value) restored.value = false else loadExplore(app, exploreState)
    }
    val shouldLoadMore = remember { derivedStateOf(LoadMoreCheck(gridState, state, 0) as () -> Boolean) }
    LaunchedEffect(shouldLoadMore.value, current.offset, current.loadMoreKey) {
        if (shouldLoadMore.value) loadMoreExplore(app, exploreState)
    }
    LaunchedEffect(current, block = SaveExploreStateCoroutine(state, null) as suspend CoroutineScope.() -> Unit)

    val onRefresh: () -> Unit = remember(app, context) {
        { scope.launch { RefreshCoroutine(app, context, exploreState).invoke(this) } }
    }
    Scaffold(
        containerColor = Color.Transparent,
        topBar = {
            TopAppBar(
                title = { SettingsScreenLambdas.BROWSE_LABEL.invoke(currentComposer, 0) },
                actions = {
                    IconButton(onNavigateToCalendar) { SettingsScreenLambdas.SCHEDULE_ICON.invoke(currentComposer, 0) }
                    IconButton(MultiActionLambda(onNavigateToTags, 2, state) as () -> Unit) {
                        SettingsScreenLambdas.TAG_ICON.invoke(currentComposer, 0)
                    }
                    IconButton(onNavigateToSearch) { SettingsScreenLambdas.SEARCH_ICON.invoke(currentComposer, 0) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        },
    ) { padding ->
        TabScreenLambda(onRefresh, Modifier, state, gridState, onNavigateToSubject as (Any?) -> Any?, 2)
            .invoke(padding, currentComposer, 0)
    }
}

/** The first page of the chosen type and sort, replacing what was shown. */
private suspend fun loadExplore(app: App, state: MutableState<ExploreUiState>) {
    state.value = state.value.copy(
        loading = true, data = emptyList(), error = null, offset = 0, hasMore = false, loadMoreError = false,
    )
    try {
        val s = state.value
        val result = ExploreStateStore.loadSubjects(app.api, s.selectedType, s.selectedSort, 0)
        state.value = state.value.copy(
            loading = false,
            data = result.data.distinctBy { it.id },
            offset = result.data.size,
            hasMore = result.data.size < result.total,
            total = result.total,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.value = state.value.copy(loading = false, error = e.message ?: "加载失败")
    }
}

/** The next page from the current offset, added after what is shown. */
private suspend fun loadMoreExplore(app: App, state: MutableState<ExploreUiState>) {
    val s = state.value
    try {
        val result = ExploreStateStore.loadSubjects(app.api, s.selectedType, s.selectedSort, s.offset)
        val cur = state.value
        // An empty page ends paging even below total.
        if (result.data.isEmpty()) {
            state.value = cur.copy(hasMore = false, loadMoreError = false)
            return
        }
        val newOffset = cur.offset + result.data.size
        state.value = cur.copy(
            data = (cur.data + result.data).distinctBy { it.id },
            offset = newOffset,
            hasMore = newOffset < result.total,
            total = result.total,
            loadMoreError = false,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.value = state.value.copy(loadMoreError = true)
    }
}
