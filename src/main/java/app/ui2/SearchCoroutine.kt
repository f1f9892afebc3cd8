package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetThemeSettingAction
import com.prireren.ywylite.App

/**
 * Coroutine: save the query string through the cache store.
 */
internal suspend fun searchQuery(app: App, query: String) {
    val cache = app.cache
    // The write runs with a context built from the cache store's dispatcher.
    val ctx0 = cache.context.dataStore
    val setter = SetThemeSettingAction(query, null)
    ctx0.edit(setter)
}
