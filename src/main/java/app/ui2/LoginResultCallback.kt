package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Takes the user the login view signed in: the panel turns signed in and shows [user]. TabScreenLambda
 * kind 0 builds it with kind 0, the only kind there is.
 */
class LoginResultCallback(
    private val loggedIn: MutableState<Any?>?,
    private val kind: Int,
    private val user: MutableState<Any?>?,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        loggedIn!!.value = true
        user?.value = result
    }
}
