package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetCollectionGridSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class ReloadOnStartCoroutine(private val app: App, private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = app.cache
        // Writes the forceRefresh flag on the database dispatcher of the app's cache.
        cache.context.dataStore.edit(SetCollectionGridSettingAction(forceRefresh, null))
    }
}
