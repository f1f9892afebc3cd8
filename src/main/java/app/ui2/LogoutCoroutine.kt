/*
 * Logs the user out. It clears the stored settings, drops the API token, the user and the request
 * cache, and starts an account reload. Only then does it switch the UI state to logged out. The
 * scope argument is not used.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.bangumi.LoadAccountCoroutine
import androidx.datastore.preferences.core.edit
import app.model.User
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.dataStore
import storage.edit

internal class LogoutCoroutine(
    private val app: App,
    private val isLoggedIn: MutableState<Boolean>,
    private val currentUser: MutableState<User?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole settings store is cleared off the caller's thread.
        withContext(Dispatchers.IO) {
            app.cache.context.dataStore.edit { it.clear() }
        }
        app.api.accessToken = null
        app.api.user = null
        val repository = app.api
        repository.cache.clear()
        // The reload is launched in the repository's scope, not in the scope passed in.
        repository.scope.launch { LoadAccountCoroutine(repository).loadAccount() }
        // The UI flags change only after the in-memory credentials and cache are cleared.
        isLoggedIn.value = false
        currentUser.value = null
    }
}
