package app.ui2

import app.data.SaveTokenBlock
import app.data.StoreAccess
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

class AccessTokenSaveCoroutine(
    val app: App,
    val token: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = app.tokenStore()
        // Stores the token before setting it on the session; both pass null alongside.
        a3.u_2.x(StoreAccess.open(store.context), SaveTokenBlock(token, null))
        app.session().setToken(token, null)
    }
}
