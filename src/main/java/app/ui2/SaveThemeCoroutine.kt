package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetThemeSettingAction
import com.prireren.ywylite.App

/**
 * Coroutine: save the theme through the cache store.
 */
internal suspend fun saveTheme(app: App, theme: String) {
    app.cache.context.dataStore.edit(SetThemeSettingAction(theme, null))
}
