package app.ui2

import androidx.compose.runtime.MutableState
import app.bangumi.LoadAccountCoroutine
import app.cache.ResetSettingsAction
import app.model.User
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.dataStore
import storage.edit

internal class ClearCacheCoroutine(
    private val app: App,
    private val isLoggedIn: MutableState<Boolean>,
    private val currentUser: MutableState<User?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = app.cache
        // The stored session (tokens, expiry, username) is dropped off the caller's thread; the
        // other settings stay.
        withContext(Dispatchers.IO) {
            database.context.dataStore.edit(ResetSettingsAction(2, null))
        }
        // Token and user are dropped before the account reload starts, so it begins logged out.
        app.api.accessToken = null
        app.api.user = null
        val repository = app.api
        repository.cache.clear()
        // Launched in the repository's scope, so invoke does not wait for it.
        repository.scope.launch { LoadAccountCoroutine(repository).loadAccount() }
        isLoggedIn.value = false
        currentUser.value = null
    }
}
