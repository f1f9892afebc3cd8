package app.ui2

import storage.dataStore
import storage.edit
import app.cache.SetNullableStringSettingAction
import com.prireren.ywylite.App

class `StartupCoroutine` (
    val app: App
) : suspend (f3.C_2) -> Unit {
    override suspend fun invoke(scope: f3.C_2) {
        val settingsStore = this.app.cache
        val config = settingsStore.context.dataStore
        // Both arguments of SetNullableStringSettingAction are null for this data store.
        config.edit(SetNullableStringSettingAction(null, null))
    }
}
