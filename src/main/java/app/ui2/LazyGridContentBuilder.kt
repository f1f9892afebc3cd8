/*
 * Fills a lazy list or staggered grid with one screen's items, chosen by caseIndex. The receiver
 * must be the scope type the case expects, and uiState must hold CollectionUiState for cases 0, 1
 * and 3, ExploreUiState for case 2 and TagBrowseUiState otherwise, or a cast fails. Each branch
 * reads the current data, registers one item per entry whose key, content type and body come from
 * lambdas holding the same list, and appends a footer item when more data remains.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.keys.ItemKeyLambda
import app.login.StateContentLambda
import components.EmptyView

// The end-of-list items are StateContentLambda kinds (2 and 3 the collection footers, 4 and 5
// explore's, 6 and 8 the others'), a collection row is ScreenContent kind 0.

class LazyGridContentBuilder(
    private val uiState: MutableState<*>,
    private val onItemClick: (Any?) -> Unit,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Case 4 and any value outside 0 to 3 build the paged grid.
     */
    override fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> collectionGrid(receiver as LazyStaggeredGridScope)
            1 -> collectionList(receiver as LazyListScope)
            2 -> resultsGrid(receiver as LazyStaggeredGridScope)
            3 -> rowsList(receiver as LazyListScope)
            else -> pagedGrid(receiver as LazyStaggeredGridScope)
        }
    }

    /**
     * For subject ids 1, 2, 1 the grid gets two items, and the key, content type and body lambdas
     * all index into that shorter list, so index 1 means subject 2 in each.
     */
    private fun collectionGrid(scope: LazyStaggeredGridScope) {
        // Only the first item of each id is shown.
        val items = (uiState.value as CollectionUiState).data.distinctBy { it.subjectId }
        val keys = ItemKeyLambda(10)
        val size = items.size
        val key = IndexedKeyLambda(keys, 26, items)
        val contentType = ContentTypeLambda(4, items)
        val item = GridItemLambda(items, onItemClick, 0)
        scope.items(size, key, contentType) { index -> item(this, index) }
        if ((uiState.value as CollectionUiState).hasMore) {
            val loading = StateContentLambda(uiState, 2)
            // The footer spans the whole line of the grid instead of a single column.
            scope.item(span = StaggeredGridItemSpan.FullLine) { loading.invoke(this, currentComposer, 0) }
        }
    }

    /**
     * Unlike the grid, the list takes data as it is, repeated ids included.
     */
    private fun collectionList(scope: LazyListScope) {
        val items = (uiState.value as CollectionUiState).data
        val keys = ItemKeyLambda(11)
        val size = items.size
        val key = IndexedKeyLambda(keys, 25, items)
        val contentType = ContentTypeLambda(1, items)
        val item = ScreenContent(items, onItemClick, uiState, 0)
        scope.items(size, key, contentType) { index -> item(this, index) }
        if ((uiState.value as CollectionUiState).hasMore) {
            val loading = StateContentLambda(uiState, 3)
            scope.item { loading.invoke(this, currentComposer, 0) }
        }
    }

    /**
     * The checks run in order, so while loading is true neither an error nor old data is shown,
     * and an error hides any data. The footer is added only in the data branch and only when
     * hasMore is set.
     */
    private fun resultsGrid(scope: LazyStaggeredGridScope) {
        if ((uiState.value as ExploreUiState).loading) {
            scope.item(content = ButtonLambdas.loadingItem)
        } else if ((uiState.value as ExploreUiState).error != null) {
            val error = StateContentLambda(uiState, 4)
            scope.item { error.invoke(this, currentComposer, 0) }
        } else if ((uiState.value as ExploreUiState).data.isEmpty()) {
            scope.item { EmptyView("暂无数据") }
        } else {
            // Only the first item of each id is shown.
            val items = (uiState.value as ExploreUiState).data.distinctBy { it.id }
            val keys = ItemKeyLambda(12)
            val size = items.size
            val key = IndexedKeyLambda(keys, 27, items)
            val contentType = ContentTypeLambda(5, items)
            val item = GridItemLambda(items, onItemClick, 1)
            scope.items(size, key, contentType) { index -> item(this, index) }
            if ((uiState.value as ExploreUiState).hasMore) {
                val loading = StateContentLambda(uiState, 5)
                scope.item { loading.invoke(this, currentComposer, 0) }
            }
        }
    }

    /**
     * Follows the collection list pattern, but bodies come from RowItemLambda kind 1 and the
     * footer is StateContentLambda kind 6; data is not deduplicated.
     */
    private fun rowsList(scope: LazyListScope) {
        val rows = (uiState.value as CollectionUiState).data
        val keys = ItemKeyLambda(14)
        val size = rows.size
        val key = IndexedKeyLambda(keys, 28, rows)
        val contentType = ContentTypeLambda(2, rows)
        val item = RowItemLambda(rows, onItemClick, 1)
        scope.items(size, key, contentType) { index -> item(this, index) }
        if ((uiState.value as CollectionUiState).hasMore) {
            val loading = StateContentLambda(uiState, 6)
            scope.item { loading.invoke(this, currentComposer, 0) }
        }
    }

    private fun pagedGrid(scope: LazyStaggeredGridScope) {
        // Only the first item of each id is shown.
        val items = (uiState.value as TagBrowseUiState).data.distinctBy { it.id }
        val keys = ItemKeyLambda(19)
        val size = items.size
        // Keys come from IndexedKeyLambda here.
        val key = IndexedKeyLambda(keys, 3, items)
        val contentType = ContentTypeLambda(6, items)
        val item = GridItemLambda(items, onItemClick, 2)
        scope.items(size, key, contentType) { index -> item(this, index) }
        // More pages remain to be loaded.
        if ((uiState.value as TagBrowseUiState).page < (uiState.value as TagBrowseUiState).totalPages) {
            // For page 2 of 3 the footer is added; for page 3 of 3, or when totalPages is 0, it is
            // not.
            val loading = StateContentLambda(uiState, 8)
            scope.item { loading.invoke(this, currentComposer, 0) }
        }
    }
}
