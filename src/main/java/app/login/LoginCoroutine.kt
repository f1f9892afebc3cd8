/*
 * Signs a user in with either a pasted token or an account, password and captcha, writing progress
 * and errors into Compose state holders that the sign-in form reads. loginCoroutine sets the
 * loading flag and reads the stored tokens. It then sets tokens on the api client, fetches the
 * current user, persists the tokens and username, and calls onSuccess. On any ordinary exception
 * it puts the earlier tokens back on the client and fills errorMessage. LoginCoroutine runs the
 * same call as a suspend function that takes a CoroutineScope.
 */
package app.login

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.edit
import app.cache.UsernamePrefSetter
import storage.dataStore
import storage.edit
import app.model.User
import com.prireren.ywylite.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun loginCoroutine(
    app: App,
    onSuccess: (User) -> Unit,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedMode: MutableIntState,
    tokenState: MutableState<TextFieldValue>,
    accountState: MutableState<String>,
    passwordState: MutableState<String>,
    captchaState: MutableState<String>,
    accountFailedAttempts: MutableIntState
) {
    loading.value = true
    // Clears the previous attempt's message so only this attempt's outcome is shown.
    errorMessage.value = null

    // Stored credentials, put back on the client if the login fails
    val previousToken = app.cache.accessToken.first()
    val previousRefreshToken = app.cache.refreshToken.first()

    try {
        // Mode 0 takes the token field; every other value of selectedMode takes the account path.
        val user = if (selectedMode.intValue == 0) {
            val input = tokenState.value.text.trim()
            if (input.isBlank()) {
                throw IllegalStateException("请先填写 Token")
            }
            // The token must be on the client before fetchCurrentUser, which is what proves it
            // works, and it is persisted only after that call returns.
            app.api.accessToken = input
            val fetchedUser = app.api.fetchCurrentUser()
            app.cache.saveAccessToken(input)
            // Token mode has no refresh token or known expiry, so a blank refresh token and an
            // expiry of 0 are stored.
            app.cache.saveRefreshToken("")
            app.api.refreshToken = null
            app.cache.saveTokenExpiry(0L)
            fetchedUser
        } else {
            val account = accountState.value.trim()
            val password = passwordState.value
            val captcha = captchaState.value.trim()
            val loginResponse = app.api.login(account, password, captcha)
            app.api.accessToken = loginResponse.accessToken
            app.api.refreshToken = loginResponse.refreshToken
            val fetchedUser = app.api.fetchCurrentUser()
            app.cache.saveAccessToken(loginResponse.accessToken)
            app.cache.saveRefreshToken(loginResponse.refreshToken)
            // Expiry is given in seconds; stored as an absolute time in milliseconds
            app.cache.saveTokenExpiry(System.currentTimeMillis() + loginResponse.expiresIn * 1000)
            fetchedUser
        }
        app.cache.context.dataStore.edit(UsernamePrefSetter(user.username, null))
        onSuccess(user)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        app.api.accessToken = previousToken
        // A blank stored value means no refresh token; it goes back as null, as token mode does.
        app.api.refreshToken = if (previousRefreshToken.isBlank()) null else previousRefreshToken
        // Only account-mode failures raise the counter; failures in token mode leave it unchanged.
        if (selectedMode.intValue == 1) {
            accountFailedAttempts.intValue = accountFailedAttempts.intValue + 1
        }
        errorMessage.value = "登录失败：${e.message ?: "未知错误"}"
    }
    // Runs after both a success and a caught failure.
    loading.value = false
}

/** [loginCoroutine] as LoginLambda launches it, with the sign-in form's state. */
class LoginCoroutine(
    private val app: App,
    private val onSuccess: (User) -> Unit,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val selectedMode: MutableIntState,
    private val token: MutableState<TextFieldValue>,
    private val account: MutableState<String>,
    private val password: MutableState<String>,
    private val captcha: MutableState<String>,
    private val failedAttempts: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the login runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = loginCoroutine(
        app, onSuccess, loading, errorMessage, selectedMode, token, account, password, captcha, failedAttempts,
    )
}
