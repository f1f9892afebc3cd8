/*
 * Renders the network settings as three rows. The API and web rows each show the address paired
 * with their selected key and, when clicked, only set a caller-owned dialog flag to true; nothing
 * here clears those flags or changes the key.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.VpnLock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun NetworkSettingsContent(
    apiServers: List<Pair<String, String>>,
    webServers: List<Pair<String, String>>,
    /** Click handler for the "代理设置" row which is always shown. */
    onProxyClick: () -> Unit,
    apiSelectedKey: MutableState<String?>,
    showApiAddressDialog: MutableState<Boolean>,
    webSelectedKey: MutableState<String?>,
    showWebAddressDialog: MutableState<Boolean>
) {
    // API 地址
    val apiServer = apiServers.firstOrNull { it.first == apiSelectedKey.value }
    // A null key, or one missing from the list, shows the default label; with duplicate keys the
    // first matching pair wins.
    val apiAddr = apiServer?.second ?: "api.bgm.tv（默认）"
    SettingsItem(
        icon = Icons.Filled.Dns,
        title = "API 地址",
        subtitle = apiAddr,
        onClick = remember { { showApiAddressDialog.value = true } }
    )

    // Web 端地址
    val webServer = webServers.firstOrNull { it.first == webSelectedKey.value }
    // Same lookup as the API row, against the web server list.
    val webAddr = webServer?.second ?: "bgm.tv（默认）"
    SettingsItem(
        icon = Icons.Filled.Language,
        title = "Web 端地址",
        subtitle = webAddr,
        onClick = remember { { showWebAddressDialog.value = true } }
    )

    // 代理设置
    SettingsItem(
        icon = Icons.Filled.VpnLock,
        title = "代理设置",
        subtitle = "配置HTTP/SOCKS代理",
        onClick = onProxyClick
    )
}
