package app.ui2

import androidx.compose.runtime.MutableState
import app.cache.ModeSwitchedFlow
import app.cache.SetProxyEnabledAction
import app.cache.SetProxyHostAction
import app.cache.SetProxyPasswordAction
import app.cache.SetProxyPortAction
import app.cache.SetProxyProtocolAction
import app.cache.SetProxyUserAction
import app.cache.dataStore
import com.prireren.ywylite.App

class SaveProxyConfigJob(
    private val repo: ModeSwitchedFlow,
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
        a3.u_2.x(dataStore(repo.context), SetProxyEnabledAction(enabledState.value))
        a3.u_2.x(dataStore(repo.context), SetProxyHostAction(host.value))
        a3.u_2.x(dataStore(repo.context), SetProxyUserAction(user.value))
        // A null port throws here. The enabled, host and user values written above stay stored,
        // and the client is not updated.
        val p = port!!
        a3.u_2.x(dataStore(repo.context), SetProxyPortAction(p))
        a3.u_2.x(dataStore(repo.context), SetProxyProtocolAction(protocol.value))
        a3.u_2.x(dataStore(repo.context), SetProxyPasswordAction(password.value))
        app.apiClient().updateProxy(enabledState.value, host.value, user.value, p, protocol.value, password.value)
    }
}
