package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.keys.ItemKeyLambda
import app.login.StateContentLambda
import app.model.UserCollection
import components.EmptyView

// The states and item lambdas under the names this file reads them by: the end-of-list items are
// StateContentLambda kinds (2 and 3 the collection footers, 4 and 5 explore's, 6 and 8 the others'),
// a collection row is ScreenContent kind 0.
private typealias ResultsUiState = ExploreUiState
private typealias RowsUiState = CollectionUiState
private typealias PagedUiState = TagBrowseUiState
private typealias StateItemLambda = StateContentLambda
private typealias ListItemLambda = ScreenContent
private val CollectionUiState.items get() = data
private val CollectionUiState.rows get() = data
private val ExploreUiState.items get() = data
private val TagBrowseUiState.items get() = data
private val TagBrowseUiState.pageCount get() = totalPages
private val UserCollection.id get() = subjectId

class LazyGridContentBuilder(
    private val uiState: MutableState<*>,
    private val onItemClick: (Any?) -> Unit,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // 0, 2 and 4 fill grids; 1 and 3 fill lists. The casts fail if the receiver type does not
        // match the case.
        when (caseIndex) {
            0 -> collectionGrid(receiver as LazyStaggeredGridScope)
            1 -> collectionList(receiver as LazyListScope)
            2 -> resultsGrid(receiver as LazyStaggeredGridScope)
            3 -> rowsList(receiver as LazyListScope)
            else -> pagedGrid(receiver as LazyStaggeredGridScope)
        }
    }

    private fun collectionGrid(scope: LazyStaggeredGridScope) {
        // Only the first item of each id is shown.
        val items = (uiState.value as CollectionUiState).items.distinctBy { it.id }
        val keys = ItemKeyLambda(10)
        val size = items.size
        val key = IndexedKeyLambda(keys, 26, items)
        val contentType = ContentTypeLambda(4, items)
        val item = GridItemLambda(items, onItemClick, 0)
        scope.items(size, key, contentType) { index -> item(this, index) }
        // The loading item is appended after all items.
        if ((uiState.value as CollectionUiState).hasMore) {
            val loading = StateItemLambda(uiState, 2)
            scope.item(span = StaggeredGridItemSpan.FullLine) { loading.invoke(this, currentComposer, 0) }
        }
    }

    private fun collectionList(scope: LazyListScope) {
        // Unlike the grid, duplicate ids are kept here.
        val items = (uiState.value as CollectionUiState).items
        val keys = ItemKeyLambda(11)
        val size = items.size
        val key = IndexedKeyLambda(keys, 25, items)
        val contentType = ContentTypeLambda(1, items)
        val item = ListItemLambda(items, onItemClick, uiState, 0)
        scope.items(size, key, contentType) { index -> item(this, index) }
        if ((uiState.value as CollectionUiState).hasMore) {
            val loading = StateItemLambda(uiState, 3)
            scope.item { loading.invoke(this, currentComposer, 0) }
        }
    }

    private fun resultsGrid(scope: LazyStaggeredGridScope) {
        // Checks run in order: loading, then error, then empty. Each shows one placeholder item in
        // place of the results.
        if ((uiState.value as ResultsUiState).loading) {
            scope.item(content = ButtonLambdas.loadingItem)
        } else if ((uiState.value as ResultsUiState).error != null) {
            val error = StateItemLambda(uiState, 4)
            scope.item { error.invoke(this, currentComposer, 0) }
        } else if ((uiState.value as ResultsUiState).items.isEmpty()) {
            scope.item { EmptyView("暂无数据") }
        } else {
            // Only the first item of each id is shown.
            val items = (uiState.value as ResultsUiState).items.distinctBy { it.id }
            val keys = ItemKeyLambda(12)
            val size = items.size
            val key = IndexedKeyLambda(keys, 27, items)
            val contentType = ContentTypeLambda(5, items)
            val item = GridItemLambda(items, onItemClick, 1)
            scope.items(size, key, contentType) { index -> item(this, index) }
            if ((uiState.value as ResultsUiState).hasMore) {
                val loading = StateItemLambda(uiState, 5)
                scope.item { loading.invoke(this, currentComposer, 0) }
            }
        }
    }

    private fun rowsList(scope: LazyListScope) {
        val rows = (uiState.value as RowsUiState).rows
        val keys = ItemKeyLambda(14)
        val size = rows.size
        val key = IndexedKeyLambda(keys, 28, rows)
        val contentType = ContentTypeLambda(2, rows)
        val item = RowItemLambda(rows, onItemClick, 1)
        scope.items(size, key, contentType) { index -> item(this, index) }
        if ((uiState.value as RowsUiState).hasMore) {
            val loading = StateItemLambda(uiState, 6)
            scope.item { loading.invoke(this, currentComposer, 0) }
        }
    }

    private fun pagedGrid(scope: LazyStaggeredGridScope) {
        // Only the first item of each id is shown.
        val items = (uiState.value as PagedUiState).items.distinctBy { it.id }
        val keys = ItemKeyLambda(19)
        val size = items.size
        // Keys come from IndexedKeyLambda here rather than from B.m_2.
        val key = IndexedKeyLambda(keys, 3, items)
        val contentType = ContentTypeLambda(6, items)
        val item = GridItemLambda(items, onItemClick, 2)
        scope.items(size, key, contentType) { index -> item(this, index) }
        // More pages remain to be loaded.
        if ((uiState.value as PagedUiState).page < (uiState.value as PagedUiState).pageCount) {
            val loading = StateItemLambda(uiState, 8)
            scope.item { loading.invoke(this, currentComposer, 0) }
        }
    }
}
