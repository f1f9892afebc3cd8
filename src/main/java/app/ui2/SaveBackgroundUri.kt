package app.ui2

import android.net.Uri
import storage.dataStore
import storage.edit
import app.cache.SetBackgroundUriSettingAction
import com.prireren.ywylite.App

/**
 * Stores the given uri as a string.
 */
internal suspend fun saveBackgroundUri(app: App, uri: Uri) {
    // The uri is stored in its string form, so it must be parsed again when read back.
    app.cache.context.dataStore.edit(
        SetBackgroundUriSettingAction(uri.toString(), null),
    )
}
