package app.feature

import androidx.datastore.preferences.core.stringPreferencesKey

object FeatureKeys {
    /** Selected Web server; absent for the default one. */
    @JvmField val webServer = stringPreferencesKey("web_server")
}
