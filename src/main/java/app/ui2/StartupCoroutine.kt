package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetBackgroundUriSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class `StartupCoroutine` (
    val app: App
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settingsStore = this.app.cache
        val config = settingsStore.context.dataStore
        // Both arguments of SetBackgroundUriSettingAction are null for this data store.
        config.edit(SetBackgroundUriSettingAction(null, null))
    }
}
