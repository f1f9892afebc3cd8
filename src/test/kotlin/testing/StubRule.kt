package testing

import androidx.datastore.preferences.core.edit
import app.cache.FourthStringPrefSetter
import app.cache.SetStringSettingActionS
import com.prireren.ywylite.App
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import storage.dataStore
import androidx.datastore.preferences.core.edit
import storage.edit
import stubs.StubServer
import java.io.File

/**
 * Starts the stub server (over [seed]) and points the app's API and Web settings at it, from an
 * empty settings store (the store is one per process, so each test starts it afresh). Chain it
 * outside the compose rule so MainActivity starts against the stub.
 */
class StubRule(private val seed: File = File("stubs/seed.json")) : ExternalResource() {
    lateinit var stub: StubServer
    val app: App get() = App.instance

    override fun before() {
        stub = StubServer.start(port = 0, seed = seed)
        runBlocking {
            app.cache.context.dataStore.edit { it.clear() }
            app.cache.context.dataStore.edit(SetStringSettingActionS(stub.apiUrl, null))
            app.cache.context.dataStore.edit(FourthStringPrefSetter(stub.webUrl, null))
        }
        val deadline = System.currentTimeMillis() + 10_000
        while ((app.api.baseUrl != stub.apiUrl || !app.isReady.value) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
    }

    override fun after() {
        stub.close()
    }
}
