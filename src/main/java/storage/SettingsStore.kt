/*
 * Gives the app one typed view of the settings DataStore. Each property is a flow that
 * ModeSwitchedFlow builds over the store's data for one mode number, cast unchecked to the
 * declared type. Each save method hands a setter from app.cache to the edit extension, which runs
 * it as the suspend transform of one DataStore edit. Because the dataStore delegate keeps a single
 * store for the name "settings", every SettingsStore instance reads and writes the same
 * preferences.
 */
package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.cache.TimelineRailPrefSetter
import app.cache.TokenExpiryPrefSetter
import app.cache.ModeSwitchedFlow
import app.cache.AccessTokenPrefSetter
import app.cache.UsernamePrefSetter
import app.cache.RefreshTokenPrefSetter
import app.settings.ProxyConfig
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** The app's one settings store. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Runs one of the app's Java preference setters (a suspend lambda over MutablePreferences) as an edit. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.edit(setter: (MutablePreferences, Continuation<Unit>) -> Any?) =
    edit(setter as suspend (MutablePreferences) -> Unit)

/**
 * The settings, each read through ModeSwitchedFlow (its mode picks the key and default) and
 * written through the setters in app.cache.
 */
@Suppress("UNCHECKED_CAST")
class SettingsStore(val context: Context) {
    // Generic erasure lets this cast always pass, so a mode whose flow emits another type than the
    // property declares fails only when a collector uses a value.
    private fun <T> read(mode: Int) = ModeSwitchedFlow(context.dataStore.data, mode) as Flow<T>

    // The mode numbers are not in declaration order: 9 comes first, 10 follows 8, and 21 follows
    // 13. Each property's type has to match what ModeSwitchedFlow emits for its number.
    val accessToken: Flow<String?> = read(9)
    val refreshToken: Flow<String> = read(0)
    val username: Flow<String> = read(1)
    val tokenExpiry: Flow<Long> = read(2)
    val proxyConfig: Flow<ProxyConfig> = read(3)
    val theme: Flow<String> = read(4)
    val defaultTab: Flow<String> = read(5)
    val timelineRail: Flow<Boolean> = read(6)
    val fontScale: Flow<Float> = read(7)
    val backgroundBlur: Flow<Int> = read(8)
    val navBarBlur: Flow<Int> = read(10)
    val apiServer: Flow<String?> = read(11)
    val collectionGrid: Flow<Boolean> = read(12)
    val backgroundUri: Flow<String?> = read(13)
    val webServer: Flow<String?> = read(21)

    // The null is the setter's continuation slot. edit casts the setter to a suspend
    // (MutablePreferences) -> Unit, and DataStore then runs it inside one read-modify-write.
    suspend fun saveAccessToken(token: String) = context.dataStore.edit(AccessTokenPrefSetter(token, null))
    suspend fun saveRefreshToken(token: String) = context.dataStore.edit(RefreshTokenPrefSetter(token, null))
    suspend fun saveTokenExpiry(expiry: Long) = context.dataStore.edit(TokenExpiryPrefSetter(expiry, null))
    suspend fun saveUsername(name: String) = context.dataStore.edit(UsernamePrefSetter(name, null))
    suspend fun setTimelineRail(enabled: Boolean) = context.dataStore.edit(TimelineRailPrefSetter(enabled, null))
}
