/*
 * Loads the first page of subjects for a tag and type, tracking loading, error and paging in
 * shared UI state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.bangumi.ApiService
import java.util.concurrent.CancellationException

internal class LoadTagSubjects(
    private val api: ApiService,
    private val tag: String,
    private val state: MutableState<TagBrowseUiState>
) {
    suspend operator fun invoke() {
        // Resets to page one and clears both errors before the request.
        state.value = state.value.copy(loading = true, error = null, page = 1, loadMoreError = false)
        try {
            val r = api.getTagSubjects(type = state.value.selectedType, tag = tag, sort = "", page = 1)
            state.value = state.value.copy(
                loading = false,
                data = r.subjects,
                page = r.page,
                totalPages = r.totalPages
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of showing as an error.
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(loading = false, error = e.message)
        }
    }
}
