/*
 * Persists token through AccessTokenPrefSetter, passing null as its second value, then mirrors the
 * token onto app.api.
 */
package app.ui2

import app.cache.AccessTokenPrefSetter
import storage.dataStore
import storage.edit
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class AccessTokenSaveCoroutine(
    val app: App,
    val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = app.cache
        store.context.dataStore.edit(AccessTokenPrefSetter(token, null))
        // This runs only after edit returns, so a failing edit leaves app.api unchanged;
        // refreshToken is cleared here as well.
        app.api.apply { accessToken = token; refreshToken = null }
    }
}
