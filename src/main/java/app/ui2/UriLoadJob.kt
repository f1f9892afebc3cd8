package app.ui2

import android.net.Uri
import app.cache.CacheDispatchers
import app.cache.SetNullableStringSettingAction
import com.prireren.ywylite.App

/**
 * Stores the given uri as a string.
 */
internal suspend fun uriLoadJob(app: App, uri: Uri) {
    val repository = app.cacheRepository()
    // The uri is stored in its string form, so it must be parsed again when read back.
    val value = uri.toString()
    a3.u_2.x(
        CacheDispatchers.forStore(repository.store),
        SetNullableStringSettingAction(value, null),
    )
}
