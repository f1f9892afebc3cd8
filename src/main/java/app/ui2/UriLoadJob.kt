package app.ui2

import android.net.Uri
import storage.dataStore
import storage.edit
import app.cache.SetBackgroundUriSettingAction
import com.prireren.ywylite.App

/**
 * Stores the given uri as a string.
 */
internal suspend fun uriLoadJob(app: App, uri: Uri) {
    val repository = app.cache
    // The uri is stored in its string form, so it must be parsed again when read back.
    val value = uri.toString()
    repository.context.dataStore.edit(
        SetBackgroundUriSettingAction(value, null),
    )
}
