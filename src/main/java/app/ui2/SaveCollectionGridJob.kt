package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetCollectionGridSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

/**
 * Passes grid to the cache store as a boolean setting action.
 */
internal suspend fun saveCollectionGrid(app: App, grid: Boolean) {
    app.cache.context.dataStore.edit(
        SetCollectionGridSettingAction(grid, null),
    )
}

/** saveCollectionGrid as the job SaveCollectionStyleAction launches. */
class SaveCollectionGridJob(private val app: App, private val grid: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCollectionGrid(app, grid)
}
