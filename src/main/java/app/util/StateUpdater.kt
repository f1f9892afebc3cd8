package app.util

import androidx.compose.runtime.MutableState
import app.settings.ProxyConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each stored proxy configuration into the proxy screen's fields: its host into [host]
 * and its port into [port] (ReloadConfigJob builds it with kind 6, the only kind there is).
 */
class StateUpdater(
    private val host: MutableState<String>,
    private val kind: Int,
    private val port: MutableState<Int>,
) : FlowCollector<ProxyConfig> {
    override suspend fun emit(value: ProxyConfig) {
        host.value = value.host
        port.value = value.port
    }
}
