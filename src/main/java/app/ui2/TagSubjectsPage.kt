/*
 * Shows the subjects for one tag, with category tabs, a first-page load, paging and retry. One
 * state object is shared by all of it. LaunchedEffects load page one whenever the category or
 * retryKey changes, and load the next page while shouldLoadMore holds. CopyStateAction and
 * StateUpdater write that same state from the tabs and buttons. Each write recomposes the screen,
 * which picks a spinner, an error, an empty message or the grid.
 */
@file:JvmName("TagSubjectsPage")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bangumi.ApiService
import components.EmptyView
import components.ErrorView
import components.LoadingView
import kotlinx.coroutines.CancellationException

/** The category tabs of a tag's subjects (type id, label). */
@JvmField
val subjectTypes: List<Pair<Int, String>> = categoryLabels

/**
 * The subjects carrying one tag ([tagSlug] names it in the tag page's address, [tagName] is shown)
 * in one category, first [type]: category tabs, a failed load with retry, more pages at the end of
 * the grid; a tap opens the subject.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun TagSubjectsScreen(
    tagName: String,
    tagSlug: String,
    type: Int,
    api: ApiService,
    onBack: () -> Unit,
    onSubjectClick: (Int) -> Unit,
) {
    // The state is created once, using the type passed in as its starting category. After that
    // only the tabs change the category.
    val state = remember { mutableStateOf<Any?>(TagBrowseUiState(true, emptyList(), null, type, 1, 1, 0, 0, false)) }
    // This is the same object seen with its real type. The load helpers take this typed view,
    // while CopyStateAction and StateUpdater take the untyped one.
    val browse = state as MutableState<TagBrowseUiState>
    val gridState = rememberLazyStaggeredGridState()
    val current = browse.value
    // Changing either key cancels the running load and starts a new one. So a tab switch or a
    // retry always reloads the first page.
    LaunchedEffect(current.selectedType, current.retryKey) { LoadTagSubjects(api, tagSlug, browse).invoke() }
    // The flag is recomputed as the grid scrolls. Only a change in its true or false value reaches
    // the effect below.
    val shouldLoadMore = remember { derivedStateOf(LoadMoreCheck(gridState, state, 1) as () -> Boolean) }
    // When a page is appended, page changes and this effect runs again, so loading continues while
    // the end stays near. loadMoreKey lets a retry run again on the same page.
    LaunchedEffect(shouldLoadMore.value, current.page, current.loadMoreKey) {
        if (shouldLoadMore.value) loadMoreTagSubjects(api, tagSlug, browse)
    }
    Scaffold(
        containerColor = Color.Transparent,
        topBar = {
            TopAppBar(
                title = { Text(tagName) },
                navigationIcon = { BackButtonLambda(onBack, 20).invoke(currentComposer, 0) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // indexOfFirst gives -1 for a type that is not in subjectTypes, for example 99. The
            // row then puts its indicator on tab 0.
            val tabIndex = subjectTypes.indexOfFirst { it.first == current.selectedType }
            ScrollableTabRow(if (tabIndex < 0) 0 else tabIndex, containerColor = Color.Transparent, edgePadding = 16.dp) {
                for ((tabType, label) in subjectTypes) {
                    Tab(
                        selected = tabType == current.selectedType,
                        onClick = CopyStateAction(tabType, state, 1) as () -> Unit,
                        text = { Text(label) },
                    )
                }
            }
            when {
                // The spinner is shown only while nothing has loaded yet, so a reload with data
                // keeps the grid. This check comes before the error check.
                current.loading && current.data.isEmpty() -> LoadingView()
                current.error != null -> ErrorView(current.error, StateUpdater(state, 17) as () -> Unit)
                current.data.isEmpty() -> EmptyView("暂无数据")
                else -> LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Adaptive(110.dp),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(8.dp),
                    verticalItemSpacing = 6.dp,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The keys must be unique, and loadMoreTagSubjects keeps them unique by
                    // dropping repeated ids.
                    items(current.data, key = { it.id }) { subject ->
                        SubjectPoster(subject) { onSubjectClick(it.id) }
                    }
                    // A failed page load shows the retry row in place of the spinner. The spinner
                    // shows only while more pages remain.
                    if (current.loadMoreError) {
                        item(key = "load_more_error", span = StaggeredGridItemSpan.FullLine) {
                            TextButton(StateUpdater(state, 18) as () -> Unit, content = ButtonLambdas.loadFailedRetryButton)
                        }
                    } else if (current.page < current.totalPages) {
                        item(key = "load_more", span = StaggeredGridItemSpan.FullLine, content = ButtonLambdas.loadingItem)
                    }
                }
            }
        }
    }
}

/** The tag's next page, added after what is shown; a failure only marks loadMoreError. */
internal suspend fun loadMoreTagSubjects(api: ApiService, tag: String, state: MutableState<TagBrowseUiState>) {
    // The next page is counted from this snapshot, so after page 2 the request asks for page 3.
    val s = state.value
    try {
        val result = api.getTagSubjects(s.selectedType, tag, "", s.page + 1)
        // The state is read again after the request returns, so changes made while the request was
        // running are kept.
        val cur = state.value
        // For example, ids [1,2,3] plus a result of [3,4] give [1,2,3,4]. If page 3 comes back
        // empty, totalPages becomes 2 and the footer goes away.
        state.value = cur.copy(
            data = (cur.data + result.subjects).distinctBy { it.id },
            page = result.page,
            // An empty page ends paging at the current page.
            totalPages = if (result.subjects.isEmpty()) cur.page else result.totalPages,
            loadMoreError = false,
        )
    } catch (e: CancellationException) {
        // Cancellation, such as a key change restarting the effect, is passed on and is not
        // treated as a load failure.
        throw e
    } catch (e: Exception) {
        // Only the flag is set. The subjects and page stay as they are, and the footer switches to
        // the retry button.
        state.value = state.value.copy(loadMoreError = true)
    }
}
