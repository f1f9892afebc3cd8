package app.ui2

import app.state.MutableStateHolder
import com.prireren.ywylite.App

suspend fun applyTagFilter(
tag: Int?,
    tagFilterState: MutableStateHolder,
    appState: App,
) {
    // The cast throws unless the holder holds CollectionState. A null tag passes straight through.
    val query = (tagFilterState.value as CollectionState).query
    subjectPage.loadSubjects(appState, tagFilterState, query, tag)
}
