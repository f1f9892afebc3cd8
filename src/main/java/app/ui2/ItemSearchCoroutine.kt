package app.ui2

import a3.u_2
import app.cache.ContextHolder
import app.cache.SetStringSettingAction
import com.prireren.ywylite.App

/**
 * Coroutine: save the query string through the cache store.
 */
internal suspend fun searchItems(app: App, query: String) {
    val cache = app.cacheStore()
    // The write uses a context built from the cache store's dispatcher.
    val ctx0 = ContextHolder.toContext(cache.dispatcher)
    val setter = SetStringSettingAction(query, null)
    u_2.x(ctx0, setter)
}
