/*
 * ProxySettingsScreen keeps each proxy field in remembered state, which is filled from
 * app.cache.proxyConfig and ReloadConfigJob. It hands those same state objects to ProxyTestAction
 * and PortValidator, which read and write them when the buttons are tapped. CacheSettingsScreen
 * pairs one CacheManager with a CacheInfo snapshot. Each clear button launches a clear function
 * that shares the cleaning, progress and message state. AccountSettingsScreen follows
 * app.cache.accessToken and feeds login, user and token state to TabScreenLambda kind 0.
 * formatSize produces the size strings of the cache rows.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.cache.CacheInfo
import app.cache.CacheManager
import app.compose.show
import app.compose.showRow
import com.prireren.ywylite.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The proxy types the client knows (ProxyLatencyTest and ApiService.updateProxy). */
private val proxyTypes = listOf("HTTP", "SOCKS")

/**
 * Proxy settings (route "proxy_settings"): enable, type, host, port, user name and password as
 * stored; "测试连接" times one request through the proxy as typed (ProxyTestAction), "保存"
 * checks the port and stores and applies all six (PortValidator).
 */
@Composable
fun ProxySettingsScreen(onBack: () -> Unit) {
    // App.instance also keys both loading effects below.
    val app = App.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The form state is remembered without keys, so it survives recomposition. It restarts from
    // these defaults only when the screen re-enters composition.
    val enabled = remember { mutableStateOf(false) }
    val type = remember { mutableStateOf(proxyTypes[0]) }
    val host = remember { mutableStateOf("") }
    // storedPort holds the number from the store and portText the edited text. The field edits
    // only portText, so any text can be typed, and the port is checked only on save.
    val storedPort = remember { mutableStateOf(0) }
    val portText = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // status drives the result area at the bottom and disables the test button while it is
    // Testing.
    val status = remember { mutableStateOf(ProxyTestStatus.Idle) }
    val latency = remember { mutableStateOf(0L) }
    val error = remember { mutableStateOf("") }
    // null means there is no port error. A message turns the port field red and appears under it.
    val portError = remember { mutableStateOf<String?>(null) }

    // The stored values: host and port follow the store (ReloadConfigJob), the rest are read once.
    LaunchedEffect(app) {
        // first() takes only the current stored config and ends. Later store changes therefore
        // never overwrite edits to these four fields.
        val stored = app.cache.proxyConfig.first()
        enabled.value = stored.enabled
        type.value = stored.type
        user.value = stored.username
        password.value = stored.password
    }
    // This effect runs beside the one above. Only ReloadConfigJob writes host and storedPort.
    LaunchedEffect(app) { ReloadConfigJob(app, host, storedPort).run() }
    // The effect is keyed on the stored port, so each new stored value replaces any typed text. A
    // stored 1080 sets the field to "1080", and the initial 0 shows "0".
    LaunchedEffect(storedPort.value) { portText.value = storedPort.value.toString() }

    // Mode 8 of PageContentLambda gives this page its top bar. The padding passed in keeps the
    // column clear of that bar.
    Scaffold(containerColor = Color.Transparent, topBar = { show(PageContentLambda(onBack, 8)) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("启用代理", Modifier.weight(1f))
                Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
            }
            show(ProxySettingsSlots.proxyTypeLabel)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // There is one chip per known type, and the chip whose name equals type is
                // selected. A stored type outside the list leaves no chip selected.
                proxyTypes.forEach { name ->
                    FilterChip(selected = type.value == name, onClick = { type.value = name }, label = { Text(name) })
                }
            }
            OutlinedTextField(
                host.value,
                { host.value = it },
                Modifier.fillMaxWidth(),
                label = { show(ProxySettingsSlots.proxyHostLabel) },
                singleLine = true,
            )
            OutlinedTextField(
                portText.value,
                {
                    portText.value = it
                    // Any edit clears the error at once, so a stale message never sits under new
                    // text.
                    portError.value = null
                },
                Modifier.fillMaxWidth(),
                label = { show(ProxySettingsSlots.proxyPortLabel) },
                isError = portError.value != null,
                supportingText = portError.value?.let { message -> { Text(message) } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            OutlinedTextField(
                user.value,
                { user.value = it },
                Modifier.fillMaxWidth(),
                label = { show(ProxySettingsSlots.proxyUsernameLabel) },
                singleLine = true,
            )
            // The transformation masks only the drawn text. password.value keeps the real text,
            // which both actions receive.
            OutlinedTextField(
                password.value,
                { password.value = it },
                Modifier.fillMaxWidth(),
                label = { show(ProxySettingsSlots.proxyPasswordLabel) },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            // The suppression covers the two casts to () -> Unit, which the compiler cannot check.
            @Suppress("UNCHECKED_CAST")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The test uses the fields as typed, not as stored. The button stays disabled
                // while status is Testing, so a second test cannot start before the first ends.
                OutlinedButton(
                    ProxyTestAction(scope, portText, host, error, status, app, type, user, password, latency) as () -> Unit,
                    enabled = status.value != ProxyTestStatus.Testing,
                ) { showRow(ProxySettingsSlots.testConnectionButton) }
                // Save stays enabled during a test. Unlike the test action, PortValidator also
                // receives the enable switch, the context and app.cache.
                Button(
                    PortValidator(
                        scope, portText, portError, status, context, app.cache, app, enabled, host, user, type, password,
                    ) as () -> Unit,
                ) { showRow(ProxySettingsSlots.saveButton) }
            }
            // At most one result line shows. Idle draws nothing, so the area stays empty until a
            // test runs.
            when (status.value) {
                ProxyTestStatus.Testing -> CircularProgressIndicator()
                ProxyTestStatus.Success -> Text("延迟 ${latency.value} ms")
                ProxyTestStatus.Failed -> Text(error.value, color = MaterialTheme.colorScheme.error)
                ProxyTestStatus.Idle -> {}
            }
        }
    }
}

/**
 * Cache management (route "cache_settings"): the sizes of all, image and network caches, and
 * clearing each with progress and the freed size, after which the sizes are read again.
 */
@Composable
fun CacheSettingsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The manager is rebuilt only when the context changes, and it receives the application
    // context.
    val manager = remember(context) { CacheManager(context.applicationContext) }
    // stats is null until the first read finishes, and the rows show an ellipsis meanwhile.
    val stats = remember { mutableStateOf<CacheInfo?>(null) }
    val cleaning = remember { mutableStateOf(false) }
    // The indicator reads progress through a lambda, so a progress change redraws only the
    // indicator, not the whole column.
    val progress = remember { mutableFloatStateOf(0f) }
    val message = remember { mutableStateOf("") }
    // The effect is keyed on manager, so the sizes are read once per manager.
    LaunchedEffect(manager) { FetchStateTask(manager, stats)() }

    Scaffold(containerColor = Color.Transparent, topBar = { show(PageContentLambda(onBack, 3)) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The value is read once here, so all three rows show one snapshot.
            val sizes = stats.value
            // Each label is paired with its size, or with null while stats is null. A totalSize of
            // 1536 shows as "1.5 KB".
            listOf(
                "全部缓存" to sizes?.totalSize,
                "图片缓存" to sizes?.imageCacheSize,
                "网络缓存" to sizes?.networkCacheSize,
            ).forEach { (label, size) ->
                CacheSizeRow(label, size?.let { formatSize(it) } ?: "…")
            }
            // The bar appears only while a clear is running.
            if (cleaning.value) LinearProgressIndicator(progress = { progress.floatValue }, Modifier.fillMaxWidth())
            if (message.value.isNotEmpty()) Text(message.value)
            // All three buttons share cleaning, so while any clear runs, every button is disabled.
            // Each click launches in the screen's scope, which is cancelled when the screen leaves
            // composition.
            Button(
                { scope.launch { clearAllCache(manager, cleaning, progress, message, stats) } },
                Modifier.fillMaxWidth(),
                enabled = !cleaning.value,
            ) { showRow(CacheSettingsSlots.clearAllCacheButton) }
            OutlinedButton(
                { scope.launch { clearImageCache(manager, cleaning, progress, message, stats) } },
                Modifier.fillMaxWidth(),
                enabled = !cleaning.value,
            ) { showRow(CacheSettingsSlots.clearImageCacheButton) }
            // clearDataCache backs the network cache button.
            OutlinedButton(
                { scope.launch { clearDataCache(manager, cleaning, progress, message, stats) } },
                Modifier.fillMaxWidth(),
                enabled = !cleaning.value,
            ) { showRow(CacheSettingsSlots.clearNetworkCacheButton) }
        }
    }
}

/** One size row of the cache page: the cache's name and its size. */
@Composable
fun CacheSizeRow(label: String, value: String) {
    // The transparent container lets the page background show through, like the Scaffold above.
    ListItem(
        headlineContent = { Text(label) },
        trailingContent = { Text(value) },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/**
 * Account settings (route "account_settings"): the account panel (TabScreenLambda kind 0) with
 * the signed-in user, the start of the token and sign-out, or that nobody is signed in.
 */
@Composable
fun AccountSettingsScreen(onBack: () -> Unit) {
    val app = App.instance
    val scope = rememberCoroutineScope()
    // loggedIn starts false and user starts null, so the panel gets the signed-out state until the
    // first token arrives.
    val loggedIn = remember { mutableStateOf<Any?>(false) }
    val user = remember { mutableStateOf<Any?>(null) }
    val token = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(app) {
        // collect keeps running while the screen is shown, and each token value rewrites all three
        // states. A null token clears the user and sets loggedIn to false.
        app.cache.accessToken.collect { stored ->
            token.value = stored
            loggedIn.value = stored != null
            // The cached app.api.user is used first, and the user is fetched only when it is null.
            // A failed fetch yields null instead of ending the collect.
            user.value = if (stored == null) null else app.api.user ?: runCatching { app.api.fetchCurrentUser() }.getOrNull()
        }
    }
    // Mode 1 draws this page's top bar. The body calls TabScreenLambda kind 0 directly with the
    // current composer and 0 as its flags.
    Scaffold(containerColor = Color.Transparent, topBar = { show(PageContentLambda(onBack, 1)) }) { padding ->
        TabScreenLambda(scope, app, loggedIn, user, token, 0).invoke(padding, currentComposer, 0)
    }
}

/** A byte count for people: B, KB, MB or GB with one decimal. */
fun formatSize(bytes: Long): String {
    // Counts under 1024 are shown whole, so 512 gives "512 B".
    if (bytes < 1024) return "$bytes B"
    // Dividing by 1024.0 makes value a Double, so fractions survive: 1536 gives 1.5.
    var value = bytes / 1024.0
    for (unit in listOf("KB", "MB", "GB")) {
        // The first unit below 1024 wins, and GB returns in any case, so 2^40 bytes gives "1024.0
        // GB". Locale.ROOT keeps the decimal mark a dot in every locale.
        if (value < 1024 || unit == "GB") return String.format(java.util.Locale.ROOT, "%.1f %s", value, unit)
        value /= 1024.0
    }
    return "$bytes B"
}
