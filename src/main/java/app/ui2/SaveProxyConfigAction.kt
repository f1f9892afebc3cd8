/*
 * Saves the proxy fields through SaveProxyConfigJob, then confirms with a short toast. It serves
 * as a suspend (CoroutineScope) -> Unit block whose scope is ignored. A failure in the save
 * propagates to the caller.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.SettingsStore

class SaveProxyConfigAction(
    private val context: Context,
    private val repo: SettingsStore,
    private val port: Int?,
    private val app: App,
    private val enabledState: MutableState<Boolean>,
    private val host: MutableState<String>,
    private val user: MutableState<String>,
    private val protocol: MutableState<String>,
    private val password: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The save runs in Dispatchers.IO. The toast appears only after it finishes, and never if it
        // throws.
        withContext(Dispatchers.IO) {
            SaveProxyConfigJob(repo, port, app, enabledState, host, user, protocol, password).run()
        }
        // This runs back on the caller's dispatcher after withContext returns, so the caller must
        // be on a thread with a Looper, such as the main thread, for the toast to show.
        Toast.makeText(context, "代理配置已保存", Toast.LENGTH_SHORT).show()
    }
}
