package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetBackgroundUriSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class ClearBackgroundCoroutine(
    val app: App
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both arguments of SetBackgroundUriSettingAction are null for this data store.
        app.cache.context.dataStore.edit(SetBackgroundUriSettingAction(null, null))
    }
}
