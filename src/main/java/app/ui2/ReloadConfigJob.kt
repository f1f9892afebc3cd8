/*
 * Copies the stored proxy config into the host and port states through StateUpdater for each
 * emitted value, suspending in collect while the caller's coroutine runs.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.util.StateUpdater
import com.prireren.ywylite.App

class ReloadConfigJob(
    private val app: App,
    private val hostState: MutableState<String>,
    private val portState: MutableState<Int>,
) {
    suspend fun run() {
        app.cache.proxyConfig.collect(StateUpdater(hostState, 6, portState))
    }
}
