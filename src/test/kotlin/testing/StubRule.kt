package testing

import androidx.datastore.preferences.core.edit
import app.cache.WebServerPrefSetter
import app.cache.SetDefaultTabSettingAction
import app.cache.SetApiServerSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import storage.dataStore
import storage.edit
import stubs.StubServer
import java.io.File

/**
 * Starts the stub server (over [seed]) and points the app's API and Web settings at it, from an
 * empty settings store (the store is one per process, so each test starts it afresh), opening at
 * [startTab] (the default-tab setting) and signed in with [token] when given. Chain it outside the
 * compose rule so MainActivity starts against the stub.
 */
class StubRule(
    private val seed: File = File("stubs/seed.json"),
    private val startTab: String? = null,
    private val token: String? = null,
) : ExternalResource() {
    lateinit var stub: StubServer
    val app: App get() = App.instance

    override fun before() {
        stub = StubServer.start(port = 0, seed = seed)
        runBlocking {
            app.cache.context.dataStore.edit { it.clear() }
            app.cache.context.dataStore.edit(SetApiServerSettingAction(stub.apiUrl, null))
            app.cache.context.dataStore.edit(WebServerPrefSetter(stub.webUrl, null))
            if (startTab != null) app.cache.context.dataStore.edit(SetDefaultTabSettingAction(startTab, null))
            if (token != null) app.cache.saveAccessToken(token)
        }
        // The client is one per App, which outlives the store's clearing: it starts with this test's session.
        app.api.accessToken = token
        app.api.refreshToken = null
        val deadline = System.currentTimeMillis() + 10_000
        while ((app.api.baseUrl != stub.apiUrl || !app.isReady.value) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
    }

    override fun after() {
        stub.close()
    }
}
