/*
 * Loads the signed-in user's profile into ProfileUiState, retrying once after a token refresh when
 * the server answers 401. loadUser sets signed-out or loading state from the token, then calls
 * loadUserInfo, which fills user, clears loading and writes the username to the store. A failed
 * refresh marks the user signed out; other failures keep the login flag and show the exception
 * message. observeTimelineUser copies each stored access token into a state until its coroutine is
 * cancelled.
 */
package app.ui2

import storage.dataStore
import storage.edit
import androidx.compose.runtime.MutableState
import app.cache.UsernamePrefSetter
import com.prireren.ywylite.App
import io.ktor.client.plugins.ClientRequestException
import java.util.concurrent.CancellationException

/**
 * Coroutine: load user info and sync username.
 */
internal suspend fun loadUserInfo(app: App, state: MutableState<ProfileUiState>) {
    val user = app.api.fetchCurrentUser()
    state.value = state.value.copy(user = user, loading = false)
    app.cache.context.dataStore.edit(UsernamePrefSetter(user.username, null))
}

/**
 * Coroutine: load user (with 401 auto-refresh).
 */
internal suspend fun loadUser(
    app: App,
    tokenState: MutableState<String?>,
    uiState: MutableState<ProfileUiState>,
) {
    val token = tokenState.value
    if (token == null) {
        uiState.value = uiState.value.copy(isLoggedIn = false, user = null, loading = false, error = null)
        return
    }
    uiState.value = uiState.value.copy(isLoggedIn = true, loading = true, error = null)
    try {
        loadUserInfo(app, uiState)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ClientRequestException) {
        if (e.response.status.value == 401) {
            if (app.isSignedInAfterRefresh(tokenState.value)) {
                try {
                    // The retry runs once; if it fails again, even with another 401, only loading
                    // and error change and isLoggedIn stays true.
                    loadUserInfo(app, uiState)
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e2: Exception) {
                    uiState.value = uiState.value.copy(loading = false, error = e2.message)
                }
            } else {
                uiState.value = uiState.value.copy(
                    isLoggedIn = false, user = null, loading = false,
                    error = "Token 已失效，请重新登录",
                )
            }
        } else {
            uiState.value = uiState.value.copy(loading = false, error = e.message)
        }
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(loading = false, error = e.message)
    }
}

/**
 * Coroutine: follow the stored access token (null when signed out) into [keyState], which keys
 * the profile's user load.
 */
internal suspend fun observeTimelineUser(app: App, keyState: MutableState<String?>) {
    app.cache.accessToken.collect { keyState.value = it }
}
