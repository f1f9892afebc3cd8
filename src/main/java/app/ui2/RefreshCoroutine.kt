/*
 * Reloads the first page of explore subjects for the selected type and sort and writes the result
 * into a shared MutableState. The refreshing flag is raised before the request and cleared on both
 * success and failure, while cancellation is rethrown.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.model.SubjectSmall
import com.prireren.ywylite.App
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    val app: App,
    val context: Context,
    val state: MutableState<ExploreUiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cur = this.state.value
        this.state.value = cur.copy(refreshing = true)
        try {
            val api = this.app.api
            val uiState = this.state.value
            // Offset 0 loads from the start, so the result replaces the data instead of being
            // appended.
            val result = ExploreStateStore.loadSubjects(api, uiState.selectedType, uiState.selectedSort, 0)
            val prev = this.state.value
            val seenIds = HashSet<Int>()
            val deduped = ArrayList<SubjectSmall>()
            // Keeps the first item for each id; ids 3, 5, 3 become 3, 5.
            result.data.forEach { item ->
                if (seenIds.add(item.id)) {
                    deduped.add(item)
                }
            }
            // Counts raw items, duplicates included, so that example gives offset 3.
            val nextOffset = result.data.size
            // For example, 20 loaded of 57 total gives true.
            val hasMore = result.data.size < result.total
            this.state.value = prev.copy(
                data = deduped,
                offset = nextOffset,
                hasMore = hasMore,
                total = result.total,
                loadMoreError = false,
                refreshing = false
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // The existing data is kept; only the flag is cleared before the short toast.
            this.state.value = this.state.value.copy(refreshing = false)
            Toast.makeText(this.context, "\u5237\u65b0\u5931\u8d25", Toast.LENGTH_SHORT).show()
        }
    }
}
