package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

internal suspend fun SwitchTabAction(gridState: LazyGridState, listState: LazyListState, tab: Int?, loggedIn: MutableState<Boolean>, state: MutableState<CollectionUiState>) {
    // Scrolls whichever container is in use for the login state back to the top before the type
    // changes.
    if (loggedIn.value) gridState.scrollToItem(0) else listState.scrollToItem(0)
    state.value = state.value.copy(selectedType = tab)
}
