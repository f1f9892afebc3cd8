package app.ui2

import androidx.compose.runtime.MutableState
import app.bangumi.HealthCheck
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

/**
 * Checks one listed server ([id] is its address) and writes the answer into [results] under
 * [id]: true when it answers below 500, false otherwise (CheckServersJob put null there
 * first).
 */
class ConnectionChecker(
    private val results: MutableState<Map<String, Boolean?>>,
    private val app: App,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reachable = HealthCheck(app.api, id)()
        results.value = results.value + (id to reachable)
    }
}
