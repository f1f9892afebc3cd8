package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetBooleanSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

/**
 * Passes forceRefresh to the cache store as a boolean setting action.
 */
class RefreshJob2(private val app: App, private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.cache.context.dataStore.edit(
            SetBooleanSettingAction(forceRefresh, null),
        )
    }
}
