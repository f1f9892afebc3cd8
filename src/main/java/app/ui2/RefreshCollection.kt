/*
 * Reloads the first page of the user's collection for the selected subject and collection types
 * and replaces the shown list. With no username it does nothing; a failure clears the spinner and
 * shows a short toast.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import app.model.UserCollection
import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import java.util.concurrent.CancellationException

internal suspend fun refreshCollection(app: App, context: Context, username: MutableState<String?>, state: MutableState<CollectionUiState>) {
    val name = username.value ?: return
    state.value = state.value.copy(loading = true)
    try {
        val r = app.api.userCollection(name, state.value.selectedSubjectType, state.value.selectedType, 0, 30)
        val cur = state.value
        val merged = (listOf<UserCollection>() + r.data).distinctBy { it.subjectId }
        // The offset becomes the page size for the next load: 30 received of 45 total gives
        // hasMore true, and 12 of 12 gives false.
        state.value = cur.copy(data = merged, loading = false, offset = r.data.size, hasMore = r.data.size < r.total, total = r.total, loadMoreError = false)
    } catch (e: CancellationException) { throw e } catch (e: Exception) {
        state.value = state.value.copy(loading = false)
        Toast.makeText(context, "刷新失败", Toast.LENGTH_SHORT).show()
    }
}
