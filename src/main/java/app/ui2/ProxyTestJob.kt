/*
 * Runs a proxy latency test with the host, protocol, credentials and port taken from the screen.
 * It reports through Compose states: statusState for progress, latencyState for the result and
 * errorState for the failure text. It serves as a suspend (CoroutineScope) -> Unit block; invoke
 * ignores the scope and calls run.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.bangumi.ProxyLatencyTest
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProxyTestJob(
    private val app: App,
    private val port: Int?,
    private val statusState: MutableState<ProxyTestStatus>,
    private val protocol: MutableState<String>,
    private val host: MutableState<String>,
    private val user: MutableState<String>,
    private val password: MutableState<String>,
    private val latencyState: MutableState<Long>,
    private val errorState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Status goes to Testing first. Any exception but a cancellation, including a null port, ends in
     * Failed with the exception message or a fallback text.
     */
    suspend fun run() {
        statusState.value = ProxyTestStatus.Testing
        try {
            val api = app.api
            val p = port!!
            // The field values are read when the test starts. The test runs on Dispatchers.IO, and
            // the latency is stored before Success is set.
            latencyState.value = withContext(Dispatchers.IO) { ProxyLatencyTest(host.value, protocol.value, api, p, user.value, password.value)() }
            statusState.value = ProxyTestStatus.Success
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancelled test from showing as Failed and lets the cancellation
            // reach the caller.
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: "未知错误"
            statusState.value = ProxyTestStatus.Failed
        }
    }
}
