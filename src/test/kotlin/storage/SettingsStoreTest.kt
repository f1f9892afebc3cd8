/*
 * Checks the settings store shared by the whole process, through App.instance. Each test starts
 * from a cleared store. The first shows that theme and font scale written with setting actions
 * survive refreshSession(null). The second shows that ClearSessionAction wipes the session fields
 * and keeps the theme.
 */
package storage

import androidx.datastore.preferences.core.edit
import app.cache.ClearSessionAction
import app.cache.SetFontScaleSettingAction
import app.cache.SetThemeSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val app get() = App.instance

    /**
     * The store is one per process, so it is cleared before every test.
     */
    @Before
    fun clear() {
        runBlocking { app.cache.context.dataStore.edit { it.clear() } }
    }

    @Test
    fun writersReachTheShellReadersAcrossTheStartUpSync() = runBlocking {
        app.cache.context.dataStore.edit(SetThemeSettingAction("dark", null))
        app.cache.context.dataStore.edit(SetFontScaleSettingAction(1.5f, null))
        // What App.onCreate runs at every start, signed out.
        app.refreshSession(null)
        assertEquals("dark", app.cache.theme.first())
        assertEquals(1.5f, app.cache.fontScale.first())
    }

    @Test
    fun resetRemovesTheSessionAndKeepsTheRest() = runBlocking {
        app.cache.saveAccessToken("token")
        app.cache.saveRefreshToken("refresh")
        app.cache.saveTokenExpiry(42L)
        app.cache.saveUsername("alice")
        app.cache.context.dataStore.edit(SetThemeSettingAction("light", null))
        // After this, the access token reads as null and the other session fields read as empty or
        // zero, while the theme set just before stays.
        app.cache.context.dataStore.edit(ClearSessionAction(2, null))
        assertNull(app.cache.accessToken.first())
        assertEquals("", app.cache.refreshToken.first())
        assertEquals(0L, app.cache.tokenExpiry.first())
        assertEquals("", app.cache.username.first())
        assertEquals("light", app.cache.theme.first())
    }
}
