package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App

internal suspend fun applyTagFilter(
tag: Int?,
    tagFilterState: MutableState<SearchUiState>,
    appState: App,
) {
    // A null tag passes straight through.
    val query = tagFilterState.value.query
    loadSubjects(appState, tagFilterState, query, tag)
}
