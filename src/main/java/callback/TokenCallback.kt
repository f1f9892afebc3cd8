package callback

import com.prireren.ywylite.App
import kotlinx.coroutines.launch

/**
 * ApiService's token callback as App installs it (kind 2, the only kind made): a request answered
 * 401 hands over the rejected access token, and App refreshes it in its own scope when it is still
 * the stored one.
 */
class TokenCallback(val kind: Int, private val app: App) : (String?) -> Unit {
    override fun invoke(rejectedToken: String?) {
        app.scope.launch { app.refreshSession(rejectedToken) }
    }
}
