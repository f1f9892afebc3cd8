package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetCollectionGridSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

/**
 * Passes forceRefresh to the cache store as a boolean setting action.
 */
internal suspend fun refreshJob2(app: App, forceRefresh: Boolean) {
    app.cache.context.dataStore.edit(
        SetCollectionGridSettingAction(forceRefresh, null),
    )
}

/** refreshJob2 as the job LaunchRefreshAction launches. */
class RefreshJob2(private val app: App, private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshJob2(app, forceRefresh)
}
