package app.ui2

import androidx.compose.runtime.MutableState
import app.model.User
import com.prireren.ywylite.App
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClearCacheCoroutine(
    private val app: App,
    private val isLoggedIn: MutableState<Boolean>,
    private val currentUser: MutableState<User?>,
) {
    suspend fun invoke() {
        val database = app.database()
        val context = queryContext(database.db)
        // clearAllTables runs inside the context returned by queryContext rather than the
        // caller's.
        withContext(context) {
            database.db.clearAllTables()
        }
        // Token and user are dropped before the account reload starts, so it begins logged out.
        app.repository().token = null
        app.repository().user = null
        val repository = app.repository()
        repository.cache.clear()
        // Launched in the repository's scope, so invoke does not wait for it.
        repository.scope.launch { LoadAccountCoroutine(repository).invoke() }
        isLoggedIn.value = false
        currentUser.value = null
    }
}
