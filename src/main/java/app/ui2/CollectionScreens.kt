package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.show
import app.login.StateContentLambda
import app.model.SubjectSmall
import com.prireren.ywylite.App
import kotlinx.coroutines.launch

/** What the 收藏 tab shows before its first load, and the lists its tabs and filter offer. */
object CollectionScreens {
    /** The five collection statuses, in tab order: code to label. */
    @JvmField
    val tabs: List<Pair<Int, String>> = listOf(3 to "在看", 2 to "看过", 1 to "想看", 4 to "搁置", 5 to "抛弃")

    /** The subject types of the type filter; null is every type. */
    @JvmField
    val filterOptions: List<Pair<Int?, String>> = listOf(
        null to "all",
        2 to "动画", 1 to "书籍", 4 to "游戏", 3 to "音乐", 6 to "三次元"
    )

    /** Loading the first status tab, every subject type, the type filter shown. */
    @JvmField
    val defaultState = CollectionUiState(
        loading = true,
        data = emptyList(),
        error = null,
        selectedType = 3,
        selectedSubjectType = null,
        showTypeFilter = true,
        offset = 0,
        hasMore = false,
        total = 0,
        retryKey = 0,
        loadMoreKey = 0,
        loadMoreError = false,
        refreshing = false,
    )

    /**
     * The end of the collection grid or list while more can be loaded (StateContentLambda kinds 2
     * and 3): a spinner, or the retry button once loading more [failed].
     */
    @Composable
    @JvmStatic
    fun LoadMoreItem(failed: Boolean, onRetry: () -> Unit) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            if (failed) {
                TextButton(onRetry, content = ButtonLambdas.loadFailedTextButton)
            } else {
                CircularProgressIndicator(Modifier.size(24.dp))
            }
        }
    }
}

/** Colour of each collection status (tab labels, dialog chips, the list's status dot). */
val statusColors: Map<Int, Color> = mapOf(
    3 to Color(0xFFFF9800),
    2 to Color(0xFF4CAF50),
    1 to Color(0xFF2196F3),
    4 to Color(0xFF9E9E9E),
    5 to Color(0xFFF44336),
)

/**
 * The 收藏 tab (route `collection`). The compiled destination calls it as
 * `CollectionScreen(isLoggedIn, onSearch, onSubject)`; the source graph adds [onLoginClick].
 * Signed out, it asks to sign in. Signed in, it shows the user's collections of the selected
 * status tab and subject type, as a grid or a list after the collection-page-style setting;
 * pulling refreshes, reaching the end loads more.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionScreen(
    isLoggedIn: Boolean,
    onNavigateToSearch: () -> Unit,
    onSubjectClick: (Int) -> Unit,
    onLoginClick: () -> Unit,
) {
    Scaffold(
        // The collection bar (PageContentLambda mode 5): title 我的收藏, the search action.
        topBar = { show(PageContentLambda(onNavigateToSearch, 5)) },
        containerColor = Color.Transparent,
    ) { padding ->
        if (!isLoggedIn) {
            Column(
                modifier = Modifier.padding(padding).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("未登录", style = MaterialTheme.typography.bodyLarge)
                Button(onClick = onLoginClick) { Text("登录") }
            }
        } else {
            val app = App.instance
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val uiState = remember { mutableStateOf(CollectionScreens.defaultState) }
            // The signed-in user's name (blank until known) and the grid/list setting.
            val username = remember { mutableStateOf<String?>(null) }
            val lastUsername = remember { mutableStateOf<String?>(null) }
            val gridMode = remember { mutableStateOf(false) }
            val gridState = rememberLazyStaggeredGridState()
            val listState = rememberLazyListState()
            LaunchedEffect(app) { app.cache.username.collect { username.value = it.ifBlank { null } } }
            LaunchedEffect(app) { app.cache.collectionGrid.collect { gridMode.value = it } }

            val current = uiState.value
            // The first page again whenever the user, the status tab, the type or a retry changes.
            LaunchedEffect(username.value, current.selectedType, current.selectedSubjectType, current.retryKey) {
                searchSubject(app, username, uiState, lastUsername)
            }
            // True once the footer, the last item, is laid out and more can be loaded.
            val shouldLoadMore = remember {
                derivedStateOf {
                    val s = uiState.value
                    val (last, total) = if (gridMode.value) {
                        gridState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount }
                    } else {
                        listState.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: -1) to it.totalItemsCount }
                    }
                    s.hasMore && !s.loading && !s.loadMoreError && total > 0 && last >= total - 1
                }
            }
            LaunchedEffect(shouldLoadMore.value, current.offset, current.loadMoreKey) {
                if (shouldLoadMore.value) loadMore(app, shouldLoadMore, username, uiState)
            }
            val onItemClick: (Any?) -> Unit = remember(onSubjectClick) { { onSubjectClick((it as SubjectSmall).id) } }

            Column(Modifier.padding(padding).fillMaxSize()) {
                val selected = CollectionScreens.tabs.indexOfFirst { it.first == current.selectedType }
                ScrollableTabRow(
                    selectedTabIndex = if (selected < 0) 0 else selected,
                    containerColor = Color.Transparent,
                    edgePadding = 16.dp,
                ) {
                    TabContentLambda(scope, gridMode, gridState, listState, uiState).invoke(currentComposer, 0)
                }
                AnimatedVisibility(current.showTypeFilter) {
                    StateContentLambda(uiState, 1).invoke(this, currentComposer, 0)
                }
                @Suppress("UNCHECKED_CAST")
                PullToRefreshBox(
                    isRefreshing = current.refreshing,
                    onRefresh = { scope.launch { refreshCollection(app, context, username, uiState) } },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    TabScreenLambda(
                        gridState, onItemClick as (Any?) -> Any?, listState,
                        uiState as MutableState<Any?>, gridMode as MutableState<Any?>,
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
