/*
 * Lays out the settings screen as a scrolling column of five titled sections: appearance, account,
 * network, storage and about. Every state holder, handler, list, scope and context comes from the
 * caller and is passed straight through to the section that uses it. This function keeps no state
 * of its own beyond the remembered scroll position.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

@Composable
fun SettingsScreenContent(
    padding: PaddingValues,
    wallpaperUri: MutableState<String?>,
    settings: MutableState<UserSettings?>,
    showThemeDialog: MutableState<Boolean?>,
    showDefaultTabDialog: MutableState<Boolean?>,
    showStyleDialog: MutableState<Boolean?>,
    showImageSheet: MutableState<Boolean?>,
    wallpaperOptionsShown: MutableState<Boolean?>,
    scope: CoroutineScope,
    app: App,
    onAccountClick: () -> Unit,
    apiServers: List<Pair<String, String>>,
    webServers: List<Pair<String, String>>,
    onProxyClick: () -> Unit,
    apiSelectedKey: MutableState<String?>,
    showApiAddressDialog: MutableState<Boolean>,
    webSelectedKey: MutableState<String?>,
    showWebAddressDialog: MutableState<Boolean>,
    onCacheClick: () -> Unit,
    context: Context,
) {
    // The caller's padding is applied before verticalScroll, so it stays fixed while the 16 dp
    // inner padding scrolls with the content. Sections are spaced 8 dp apart.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
                            // ── 界面 ──
        SettingsSection("界面") {
                        // The arguments are positional, so their order must match the parameter
                        // list of the appearance content: wallpaper, settings, four dialog and
                        // sheet flags, wallpaper options, scope, then app.
                        AppearanceSettingsContent(
                            wallpaperUri,
                            settings,
                            showThemeDialog,
                            showDefaultTabDialog,
                            showStyleDialog,
                            showImageSheet,
                            wallpaperOptionsShown,
                            scope,
                            app,
                        )
        }

        // ── 账号 ──
        SettingsSection("账号") {
            // The account section gets only the click handler from the caller.
            AccountSettingsContent(onAccountClick)
        }

        // ── 网络 ──
        SettingsSection("网络") {
            // onProxyClick becomes the proxy row's click handler. The API and Web rows only set
            // their dialog flags.
            NetworkSettingsContent(
                apiServers,
                webServers,
                onProxyClick,
                apiSelectedKey,
                showApiAddressDialog,
                webSelectedKey,
                showWebAddressDialog,
            )
        }

        // ── 存储 ──
        SettingsSection("存储") {
            // The storage section only forwards cache clicks to the caller's handler.
            StorageSettingsContent(onCacheClick)
        }

        // ── 关于 ──
        SettingsSection("关于") {
            // The about section receives the Android context rather than a callback.
            AboutSettingsContent(context)
        }
    }
}
