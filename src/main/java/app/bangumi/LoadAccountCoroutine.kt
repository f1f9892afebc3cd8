package app.bangumi

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LoadAccountCoroutine(private val api: ApiService) {

    /**
     * collectLatest cancels an unfinished accountBlock when a newer access token arrives. This suspends
     * while the flow stays active.
     */
    suspend fun loadAccount() {
        accountFlow(api.accessTokenFlow).collectLatest { accessToken -> accountBlock(accessToken) }
    }

    /** Loads the user of an access token, or clears it without one; a failed load leaves no user. */
    private suspend fun accountBlock(accessToken: String?) {
        if (accessToken == null) {
            api.user = null
            return
        }
        try {
            api.fetchCurrentUser()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            api.user = null
        }
    }
}

/** Each access token once, as it changes; a blank one counts as none. */
internal fun accountFlow(source: StateFlow<String?>): Flow<String?> =
    source.map { it?.takeIf(String::isNotBlank) }.distinctUntilChanged()
