package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetThemeSettingAction
import com.prireren.ywylite.App

/**
 * Coroutine: save the theme through the cache store.
 */
internal suspend fun saveThemeSetting(app: App, theme: String) {
    // The write uses a context built from the cache store's dispatcher.
    app.cache.context.dataStore.edit(SetThemeSettingAction(theme, null))
}
