/*
 * Reloads subjects for the search state's current query and type, and can be called as a suspend
 * function taking a scope.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

internal class RefreshTask(
    private val state: MutableState<SearchUiState>,
    private val app: App
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadSubjects(app, state, state.value.query, state.value.selectedType)
    }
}
