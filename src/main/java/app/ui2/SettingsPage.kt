@file:JvmName("SettingsPage")

package app.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.cache.WebServerPrefSetter
import app.cache.SetApiServerSettingAction
import app.compose.show
import app.compose.showRow
import app.login.HazeModifiers
import app.ui.ComposeContentLambda
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.bangumi.ApiService
import storage.dataStore
import storage.edit

/** The API server used when none is chosen (ApiService's own default). */
private const val DEFAULT_API_SERVER = ApiService.DEFAULT_BASE_URL

/** The Web server used when none is chosen (ApiService's own default). */
private const val DEFAULT_WEB_SERVER = ApiService.DEFAULT_WEB_URL

/** The stored settings the 界面 section shows, read together. */
data class UserSettings(
    val theme: String,
    val fontScale: Float,
    val backgroundBlur: Int,
    val navBarBlur: Int,
    val defaultTab: String,
    val collectionGrid: Boolean,
)

/**
 * The settings page (route "settings"): 界面, 账号, 网络, 存储 and 关于 under the 设置 bar, and the
 * API and Web address dialogs with the reachability of each listed server.
 */
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onAccountClick: () -> Unit,
    onCacheClick: () -> Unit,
    onProxyClick: () -> Unit,
) {
    val app = App.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The stored values, followed while the page shows.
    val wallpaperUri = remember { mutableStateOf<String?>(null) }
    val settings = remember { mutableStateOf<UserSettings?>(null) }
    val apiSelectedKey = remember { mutableStateOf<String?>(null) }
    val webSelectedKey = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(app) { app.cache.backgroundUri.collect { wallpaperUri.value = it } }
    LaunchedEffect(app) { app.cache.apiServer.collect { apiSelectedKey.value = it } }
    LaunchedEffect(app) { app.cache.webServer.collect { webSelectedKey.value = it } }
    LaunchedEffect(app) {
        combine(
            app.cache.theme, app.cache.fontScale, app.cache.backgroundBlur, app.cache.navBarBlur,
            combine(app.cache.defaultTab, app.cache.collectionGrid) { tab, grid -> tab to grid },
        ) { theme, fontScale, blur, glass, (tab, grid) ->
            UserSettings(theme, fontScale, blur, glass, tab, grid)
        }.collect { settings.value = it }
    }

    // The 界面 section's dialogs, its image sheet and its folded wallpaper options.
    val showThemeDialog = remember { mutableStateOf<Boolean?>(false) }
    val showDefaultTabDialog = remember { mutableStateOf<Boolean?>(false) }
    val showStyleDialog = remember { mutableStateOf<Boolean?>(false) }
    val showImageSheet = remember { mutableStateOf<Boolean?>(false) }
    val wallpaperOptionsShown = remember { mutableStateOf<Boolean?>(false) }
    val showApiAddressDialog = remember { mutableStateOf(false) }
    val showWebAddressDialog = remember { mutableStateOf(false) }

    // Each list holds the default server and the chosen one when it is another address.
    val apiServers = serverList(DEFAULT_API_SERVER, "api.bgm.tv（默认）", apiSelectedKey.value)
    val webServers = serverList(DEFAULT_WEB_SERVER, "bgm.tv（默认）", webSelectedKey.value)

    Scaffold(
        containerColor = Color.Transparent,
        topBar = { show(PageContentLambda(onBack, 11)) },
    ) { padding ->
        SettingsScreenContent(
            padding,
            wallpaperUri,
            settings,
            showThemeDialog,
            showDefaultTabDialog,
            showStyleDialog,
            showImageSheet,
            wallpaperOptionsShown,
            scope,
            app,
            onAccountClick,
            apiServers,
            webServers,
            onProxyClick,
            apiSelectedKey,
            showApiAddressDialog,
            webSelectedKey,
            showWebAddressDialog,
            onCacheClick,
            context,
        )
    }

    // While an address dialog is open, every server it lists is checked once.
    val reachability = remember { mutableStateOf<Map<String, Boolean?>>(emptyMap()) }
    LaunchedEffect(showApiAddressDialog.value, showWebAddressDialog.value) {
        @Suppress("UNCHECKED_CAST")
        val check = CheckServersJob(
            apiServers, webServers, showApiAddressDialog, showWebAddressDialog, reachability, this, app, null,
        ) as suspend CoroutineScope.() -> Unit
        check()
    }
    if (showApiAddressDialog.value) {
        ServerAddressDialog(
            SettingsSlots.apiUrlLabel,
            SettingsSlots.cancelShareButton,
            apiServers,
            apiSelectedKey.value ?: DEFAULT_API_SERVER,
            reachability.value,
            onSelect = { address ->
                showApiAddressDialog.value = false
                scope.launch { app.cache.context.dataStore.edit(SetApiServerSettingAction(address, null)) }
            },
            onDismiss = { showApiAddressDialog.value = false },
        )
    }
    if (showWebAddressDialog.value) {
        ServerAddressDialog(
            SettingsSlots.webUrlLabel,
            SettingsSlots.cancelCommentButton,
            webServers,
            webSelectedKey.value ?: DEFAULT_WEB_SERVER,
            reachability.value,
            onSelect = { address ->
                showWebAddressDialog.value = false
                scope.launch { app.cache.context.dataStore.edit(WebServerPrefSetter(address, null)) }
            },
            onDismiss = { showWebAddressDialog.value = false },
        )
    }
}

/** (address, label) pairs: the default server, then [chosen] when it is another address. */
private fun serverList(default: String, defaultLabel: String, chosen: String?): List<Pair<String, String>> =
    listOf(default to defaultLabel) + listOfNotNull(chosen?.takeIf { it != default }?.let { it to it })

/**
 * Picks one of [servers] (each with its reachability: null while checking) or a typed address.
 * [title] and [cancel] are the dialog's title and its cancel button's label.
 */
@Composable
private fun ServerAddressDialog(
    title: Any,
    cancel: Any,
    servers: List<Pair<String, String>>,
    selected: String,
    reachability: Map<String, Boolean?>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val typed = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { show(title) },
        text = {
            Column {
                servers.forEach { (address, label) ->
                    ListItem(
                        headlineContent = { Text(label) },
                        supportingContent = {
                            Text(
                                when (reachability[address]) {
                                    null -> "检测中…"
                                    true -> "可连接"
                                    false -> "无法连接"
                                }
                            )
                        },
                        leadingContent = { RadioButton(selected = address == selected, onClick = null) },
                        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
                        modifier = Modifier.selectable(address == selected, role = Role.RadioButton) {
                            onSelect(address)
                        },
                    )
                }
                OutlinedTextField(
                    value = typed.value,
                    onValueChange = { typed.value = it },
                    singleLine = true,
                    placeholder = { Text("https://") },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = { onSelect(typed.value.trim().trimEnd('/')) },
                enabled = typed.value.isNotBlank(),
            ) { Text("确定") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { showRow(cancel) } },
    )
}

/** One row of the settings page: icon, title and subtitle; a click runs [onClick]. */
@Composable
fun SettingsItem(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(subtitle) },
        leadingContent = { Icon(icon, contentDescription = null) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** A titled group of rows on a glass card (see HazeModifiers.hazeBackground). */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    Column {
        Text(
            title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(start = 16.dp, bottom = 4.dp),
        )
        Column(
            Modifier
                .fillMaxWidth()
                .then(HazeModifiers.hazeBackground(false, RoundedCornerShape(18.dp), currentComposer, 0))
        ) {
            content()
        }
    }
}

/** The 账号 section: the row that opens account settings. */
@Composable
fun AccountSettingsContent(onClick: () -> Unit) {
    show(PageContentLambda(onClick, 12))
}

/** The 存储 section: the row that opens cache management. */
@Composable
fun StorageSettingsContent(onClick: () -> Unit) {
    show(PageContentLambda(onClick, 13))
}

/** The 关于 section: the project link, opened in the browser (ComposeContentLambda kind 5). */
@Composable
fun AboutSettingsContent(context: Context) {
    show(ComposeContentLambda(5, context))
}
