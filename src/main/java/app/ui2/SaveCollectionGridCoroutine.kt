package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetCollectionGridSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class SaveCollectionGridCoroutine(private val app: App, private val grid: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = app.cache
        // Writes the grid flag on the database dispatcher of the app's cache.
        cache.context.dataStore.edit(SetCollectionGridSettingAction(grid, null))
    }
}
