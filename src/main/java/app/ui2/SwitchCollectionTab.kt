package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState

internal suspend fun switchCollectionTab(gridState: LazyStaggeredGridState, listState: LazyListState, tab: Int?, gridMode: MutableState<Boolean>, state: MutableState<CollectionUiState>) {
    // Scrolls whichever container the grid/list setting shows back to the top before the type
    // changes.
    if (gridMode.value) gridState.scrollToItem(0) else listState.scrollToItem(0)
    state.value = state.value.copy(selectedType = tab)
}
