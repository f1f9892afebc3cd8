package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App

internal suspend fun applyTypeFilter(
type: Int?,
    state: MutableState<SearchUiState>,
    app: App,
) {
    // A null type passes straight through.
    val query = state.value.query
    loadSubjects(app, state, query, type)
}
