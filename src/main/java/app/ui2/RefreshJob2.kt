package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetBooleanSettingAction
import com.prireren.ywylite.App

/**
 * Passes forceRefresh to the cache store as a boolean setting action.
 */
internal suspend fun refreshJob2(app: App, forceRefresh: Boolean) {
    app.cache.context.dataStore.edit(
        SetBooleanSettingAction(forceRefresh, null),
    )
}
