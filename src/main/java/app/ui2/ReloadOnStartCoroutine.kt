package app.ui2

import app.cache.CacheDispatchers
import app.cache.SetBooleanSettingAction
import com.prireren.ywylite.App

class ReloadOnStartCoroutine(private val app: App, private val forceRefresh: Boolean) : suspend f3.C_2.() -> Unit {
    override suspend fun invoke(scope: f3.C_2) {
        val cache = app.cache()
        // Writes the forceRefresh flag on the database dispatcher of the app's cache.
        a3.u_2.x(CacheDispatchers.forDatabase(cache.database), SetBooleanSettingAction(forceRefresh, null))
    }
}
