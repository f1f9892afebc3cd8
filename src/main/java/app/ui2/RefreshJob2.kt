package app.ui2

import app.cache.CacheDispatchers
import app.cache.SetBooleanSettingAction
import com.prireren.ywylite.App

/**
 * Passes forceRefresh to the cache store as a boolean setting action.
 */
internal suspend fun refreshJob2(app: App, forceRefresh: Boolean) {
    a3.u_2.x(
        CacheDispatchers.forStore(app.cacheRepository().store),
        SetBooleanSettingAction(forceRefresh, null),
    )
}
