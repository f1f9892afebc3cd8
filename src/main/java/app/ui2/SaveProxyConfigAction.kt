package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.cache.ModeSwitchedFlow
import com.prireren.ywylite.App
import kotlinx.coroutines.withContext

class SaveProxyConfigAction(
    private val context: Context,
    private val repo: ModeSwitchedFlow,
    private val port: Int?,
    private val app: App,
    private val enabledState: MutableState<Boolean>,
    private val host: MutableState<String>,
    private val user: MutableState<String>,
    private val protocol: MutableState<String>,
    private val password: MutableState<String>,
) {
    suspend fun run() {
        // The save runs in f3.r0_2.g. The toast appears only after it finishes, and never if it
        // throws.
        withContext(f3.r0_2.g) {
            SaveProxyConfigJob(repo, port, app, enabledState, host, user, protocol, password).run()
        }
        Toast.makeText(context, "代理配置已保存", Toast.LENGTH_SHORT).show()
    }
}
