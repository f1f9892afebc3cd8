package app.ui2

import app.cache.CacheKt
import app.cache.SetNullableStringSettingAction
import com.prireren.ywylite.App

class `StartupCoroutine` (
    val app: App
) : suspend (f3.C_2) -> Unit {
    override suspend fun invoke(scope: f3.C_2) {
        val settingsStore = this.app.settings()
        val config = CacheKt.dataStore(settingsStore.context)
        // Both arguments of SetNullableStringSettingAction are null for this data store.
        a3.u_2.x(config, SetNullableStringSettingAction(null, null))
    }
}
