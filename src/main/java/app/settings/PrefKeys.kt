package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of the settings store, as PreferenceFlowMapper reads them. app.cache.PrefKeys names
 * the same keys for the writers.
 */
object PrefKeys {
    /** Access token; absent when signed out. */
    @JvmField val accessToken = stringPreferencesKey("access_token")
    /** Refresh token. */
    @JvmField val refreshToken = stringPreferencesKey("refresh_token")
    /** Username of the signed-in user. */
    @JvmField val username = stringPreferencesKey("username")
    /** Token expiry in epoch milliseconds. */
    @JvmField val tokenExpiry = longPreferencesKey("token_expiry")
    @JvmField val theme = stringPreferencesKey("theme")
    /** Tab opened at start. */
    @JvmField val defaultTab = stringPreferencesKey("default_tab")
    /** Whether the timeline shows its status rail. */
    @JvmField val timelineRail = booleanPreferencesKey("timeline_rail")
    @JvmField val fontScale = floatPreferencesKey("font_scale")
    /** Wallpaper blur, 0..100. */
    @JvmField val backgroundBlur = intPreferencesKey("background_blur")
    /** Wallpaper URI; absent without a wallpaper. */
    @JvmField val backgroundUri = stringPreferencesKey("background_uri")
    /** Glass strength of the bars, 0..100. */
    @JvmField val navBarBlur = intPreferencesKey("nav_bar_blur")
    /** Selected API server; absent for the default one. */
    @JvmField val apiServer = stringPreferencesKey("api_server")
    /** Collection page style: grid when true, list when false. */
    @JvmField val collectionGrid = booleanPreferencesKey("collection_grid")
    @JvmField val proxyEnabled = booleanPreferencesKey("proxy_enabled")
    @JvmField val proxyType = stringPreferencesKey("proxy_type")
    @JvmField val proxyHost = stringPreferencesKey("proxy_host")
    @JvmField val proxyPort = intPreferencesKey("proxy_port")
    @JvmField val proxyUsername = stringPreferencesKey("proxy_username")
    @JvmField val proxyPassword = stringPreferencesKey("proxy_password")
    @JvmField val extraText = stringPreferencesKey("extra_text")
}
