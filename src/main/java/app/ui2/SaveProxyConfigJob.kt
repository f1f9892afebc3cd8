package app.ui2

import androidx.compose.runtime.MutableState
import app.cache.SetProxyEnabledSettingAction
import app.cache.SetProxyPortSettingAction
import app.cache.SetProxyTypeSettingAction
import app.cache.SetProxyHostSettingAction
import app.cache.SetProxyUsernameSettingAction
import app.cache.SetProxyPasswordSettingAction
import storage.SettingsStore
import storage.dataStore
import storage.edit
import com.prireren.ywylite.App

class SaveProxyConfigJob(
    private val repo: SettingsStore,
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
        // The values are read once, before the first write: each write makes the store emit, and
        // the screen copies what is stored back into its fields (ReloadConfigJob), so a field read
        // after a write would give the old stored value.
        val enabled = enabledState.value
        val host = host.value
        val user = user.value
        val protocol = protocol.value
        val password = password.value
        repo.context.dataStore.edit(SetProxyEnabledSettingAction(enabled, null))
        repo.context.dataStore.edit(SetProxyHostSettingAction(host, null))
        repo.context.dataStore.edit(SetProxyUsernameSettingAction(user, null))
        // A null port throws here. The enabled, host and user values written above stay stored,
        // and the client is not updated.
        val p = port!!
        repo.context.dataStore.edit(SetProxyPortSettingAction(p, null))
        repo.context.dataStore.edit(SetProxyTypeSettingAction(protocol, null))
        repo.context.dataStore.edit(SetProxyPasswordSettingAction(password, null))
        app.api.updateProxy(enabled, host, user, p, protocol, password)
    }
}
