/*
 * Loads the first page of a user's collection into a shared UI state, using the address state and
 * the filters already held in that state. A null address only clears loading, and a pending last
 * address is consumed once and cancels the load when it matches.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException

suspend fun searchSubject(
    app: App,
    addressState: MutableState<String?>,
    uiState: MutableState<CollectionUiState>,
    lastAddressState: MutableState<String?>
) {
    if (addressState.value == null) {
        uiState.value = uiState.value.copy(loading = false)
        return
    }
    // A pending last address is consumed once; the search is skipped when it equals the current one
    val lastAddress = lastAddressState.value
    if (lastAddress != null) {
        lastAddressState.value = null
        if (lastAddress == addressState.value) return
    }
    // The early return above guarantees non-null here.
    val address = addressState.value!!
    uiState.value = uiState.value.copy(
        loading = true, error = null, offset = 0, loadMoreError = false
    )
    try {
        val api = app.api
        val s = uiState.value
        val page = api.userCollection(address, s.selectedSubjectType, s.selectedType, 0, 30)
        // For example, 30 items out of 45 total gives offset 30 and hasMore true.
        uiState.value = uiState.value.copy(
            loading = false,
            data = page.data,
            offset = page.data.size,
            hasMore = page.data.size < page.total,
            total = page.total
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of the cancellation being shown
        // as an error.
        throw e
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(loading = false, error = e.message)
    }
}
