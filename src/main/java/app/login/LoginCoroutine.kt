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
    tokenTextFieldValueState: MutableState<TextFieldValue>,
    accountTextFieldValueState: MutableState<String>,
    accountPasswordState: MutableState<String>,
    accountOtpState: MutableState<String>,
    accountFailedAttempts: MutableIntState
) {
    loading.value = true
    errorMessage.value = null

    // Stored credentials, put back on the client if the login fails
    val previousToken = app.cache.accessToken.first()
    val previousSessionKey = app.cache.refreshToken.first()

    try {
        val detail = if (selectedMode.intValue == 0) {
            val input = tokenTextFieldValueState.value.text.trim()
            if (input.isBlank()) {
                throw IllegalStateException("请先填写 Token")
            }
            // The token is put on the client before fetching the user, so the fetch checks it; it
            // is saved only once that fetch succeeds.
            app.api.accessToken = input
            val fetchedDetail = app.api.fetchCurrentUser()
            app.cache.saveAccessToken(input)
            app.cache.saveRefreshToken("")
            app.api.refreshToken = null
            app.cache.saveTokenExpiry(0L)
            fetchedDetail
        } else {
            val account = accountTextFieldValueState.value.trim()
            val password = accountPasswordState.value
            val otp = accountOtpState.value.trim()
            val loginResponse = app.api.login(account, password, otp)
            app.api.accessToken = loginResponse.accessToken
            app.api.refreshToken = loginResponse.refreshToken
            val fetchedDetail = app.api.fetchCurrentUser()
            app.cache.saveAccessToken(loginResponse.accessToken)
            app.cache.saveRefreshToken(loginResponse.refreshToken)
            // Expiry is given in seconds; stored as an absolute time in milliseconds
            app.cache.saveTokenExpiry(System.currentTimeMillis() + loginResponse.expiresIn * 1000)
            fetchedDetail
        }
        app.cache.context.dataStore.edit(UsernamePrefSetter(detail.username, null))
        onSuccess(detail)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled login is not shown as an error, does not restore
        // the old tokens and does not count as a failed attempt.
        throw e
    } catch (e: Exception) {
        app.api.accessToken = previousToken
        // A blank stored value means no session key; it goes back as null, as token mode does.
        app.api.refreshToken = if (previousSessionKey.isBlank()) null else previousSessionKey
        // Only account logins count failed attempts.
        if (selectedMode.intValue == 1) {
            accountFailedAttempts.intValue = accountFailedAttempts.intValue + 1
        }
        errorMessage.value = "登录失败：${e.message ?: "未知错误"}"
    }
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
    override suspend fun invoke(scope: CoroutineScope) = loginCoroutine(
        app, onSuccess, loading, errorMessage, selectedMode, token, account, password, captcha, failedAttempts,
    )
}
