package app.ui2

import androidx.compose.runtime.MutableState
import app.cache.SetBooleanSettingActionU
import app.cache.SetIntSettingAction
import app.cache.SetStringSettingActionV
import app.cache.SetStringSettingActionW
import app.cache.SetStringSettingActionY
import app.cache.SetStringSettingActionZ
import storage.CacheStore
import storage.dataStore
import storage.edit
import com.prireren.ywylite.App

class SaveProxyConfigJob(
    private val repo: CacheStore,
    private val port: Int?,
    private val app: App,
    private val enabledState: MutableState<Boolean>,
    private val host: MutableState<String>,
    private val user: MutableState<String>,
    private val protocol: MutableState<String>,
    private val password: MutableState<String>,
) {
    /**
     * Each setting is written as its own data store action, then the live client gets the same
     * values.
     */
    suspend fun run() {
        repo.context.dataStore.edit(SetBooleanSettingActionU(enabledState.value, null))
        repo.context.dataStore.edit(SetStringSettingActionW(host.value, null))
        repo.context.dataStore.edit(SetStringSettingActionY(user.value, null))
        // A null port throws here. The enabled, host and user values written above stay stored,
        // and the client is not updated.
        val p = port!!
        repo.context.dataStore.edit(SetIntSettingAction(p, null))
        repo.context.dataStore.edit(SetStringSettingActionV(protocol.value, null))
        repo.context.dataStore.edit(SetStringSettingActionZ(password.value, null))
        app.apiClient().updateProxy(enabledState.value, host.value, user.value, p, protocol.value, password.value)
    }
}
