package app.ui2

import app.keys.ItemKeyLambda
import app.loading.StateItemLambda

class LazyGridContentBuilder(
    private val uiState: N.b0_2,
    private val onItemClick: (Any?) -> Unit,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // 0, 2 and 4 fill grids; 1 and 3 fill lists. The casts fail if the receiver type does not
        // match the case.
        when (caseIndex) {
            0 -> collectionGrid(receiver as x.d_2)
            1 -> collectionList(receiver as u.i_2)
            2 -> resultsGrid(receiver as x.d_2)
            3 -> rowsList(receiver as u.i_2)
            else -> pagedGrid(receiver as x.d_2)
        }
    }

    private fun collectionGrid(scope: x.d_2) {
        // Only the first item of each id is shown.
        val items = (uiState.value as CollectionUiState).items.distinctBy { it.id }
        val keys = ItemKeyLambda(10)
        val size = items.size
        val key = B.m_2(keys, 26, items)
        val contentType = B.h_2(items, 4)
        val item = GridItemLambda(items, onItemClick, 0)
        val content = V.a_2(-886456479, item, true)
        val interval = x.c_2(key, contentType, null, content)
        scope.a.a(size, interval)
        // The loading item is appended after all items.
        if ((uiState.value as CollectionUiState).loadingMore) {
            val loading = StateItemLambda(uiState, 2)
            x.d_2.r(scope, V.a_2(896461226, loading, true))
        }
    }

    private fun collectionList(scope: u.i_2) {
        // Unlike the grid, duplicate ids are kept here.
        val items = (uiState.value as CollectionUiState).items
        val keys = ItemKeyLambda(11)
        val size = items.size
        val key = B.m_2(keys, 25, items)
        val contentType = ContentTypeLambda(1, items)
        val item = ListItemLambda(items, onItemClick, uiState, 0)
        scope.t(size, key, contentType, V.a_2(-632812321, item, true))
        if ((uiState.value as CollectionUiState).loadingMore) {
            val loading = StateItemLambda(uiState, 3)
            u.i_2.s(scope, null, V.a_2(1319787665, loading, true), 3)
        }
    }

    private fun resultsGrid(scope: x.d_2) {
        // Checks run in order: loading, then error, then empty. Each shows one placeholder item in
        // place of the results.
        if ((uiState.value as ResultsUiState).loading) {
            x.d_2.r(scope, UiSingletons.loadingItem)
        } else if ((uiState.value as ResultsUiState).error != null) {
            val error = StateItemLambda(uiState, 4)
            x.d_2.r(scope, V.a_2(-2046053653, error, true))
        } else if ((uiState.value as ResultsUiState).items.isEmpty()) {
            x.d_2.r(scope, UiSingletons.emptyItem)
        } else {
            // Only the first item of each id is shown.
            val items = (uiState.value as ResultsUiState).items.distinctBy { it.id }
            val keys = ItemKeyLambda(12)
            val size = items.size
            val key = B.m_2(keys, 27, items)
            val contentType = B.h_2(items, 5)
            val item = GridItemLambda(items, onItemClick, 1)
            val content = V.a_2(-886456479, item, true)
            val interval = x.c_2(key, contentType, null, content)
            scope.a.a(size, interval)
            if ((uiState.value as ResultsUiState).loadingMore) {
                val loading = StateItemLambda(uiState, 5)
                x.d_2.r(scope, V.a_2(-524332912, loading, true))
            }
        }
    }

    private fun rowsList(scope: u.i_2) {
        val rows = (uiState.value as RowsUiState).rows
        val keys = ItemKeyLambda(14)
        val size = rows.size
        val key = B.m_2(keys, 28, rows)
        val contentType = ContentTypeLambda(2, rows)
        val item = RowItemLambda(rows, onItemClick, 1)
        scope.t(size, key, contentType, V.a_2(-632812321, item, true))
        if ((uiState.value as RowsUiState).loadingMore) {
            val loading = StateItemLambda(uiState, 6)
            u.i_2.s(scope, null, V.a_2(-1104103045, loading, true), 3)
        }
    }

    private fun pagedGrid(scope: x.d_2) {
        // Only the first item of each id is shown.
        val items = (uiState.value as PagedUiState).items.distinctBy { it.id }
        val keys = ItemKeyLambda(19)
        val size = items.size
        // Keys come from IndexedKeyLambda here rather than from B.m_2.
        val key = IndexedKeyLambda(keys, 3, items)
        val contentType = B.h_2(items, 6)
        val item = GridItemLambda(items, onItemClick, 2)
        val content = V.a_2(-886456479, item, true)
        val interval = x.c_2(key, contentType, null, content)
        scope.a.a(size, interval)
        // More pages remain to be loaded.
        if ((uiState.value as PagedUiState).page < (uiState.value as PagedUiState).pageCount) {
            val loading = StateItemLambda(uiState, 8)
            x.d_2.r(scope, V.a_2(1914121953, loading, true))
        }
    }
}
