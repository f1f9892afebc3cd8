/*
 * Builds the root composable. It reads the theme setting and wallpaper URI from the app cache,
 * then chooses dark or light mode. It loads a dominant color and brightness from the wallpaper in
 * a coroutine and passes them to AppTheme around BackgroundLayer.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui.color.loadDominantColor
import app.ui.color.AppTheme
import com.prireren.ywylite.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A theme of "light" or "dark" forces the mode. Any other value follows the system setting,
 * including the initial "system" used before the cache emits.
 */
val appContent: @Composable () -> Unit = {
    val app = App.instance
    val context = LocalContext.current

    // 1. 主题模式
    val theme by app.cache.theme.collectAsState("system")
    val backgroundUri by app.cache.backgroundUri.collectAsState(null)
    val isDark = when (theme) {
        "light" -> false
        "dark" -> true
        else -> isSystemInDarkTheme() // system
    }

    // 2. 壁纸取色
    var wallpaperColor by remember { mutableStateOf<Color?>(null) }
    var wallpaperBrightness by remember { mutableStateOf<Float?>(null) }

    LaunchedEffect(backgroundUri) {
        // The effect is keyed on backgroundUri, so each change restarts it and cancels a load
        // still running for the previous URI. A missing URI, or one that fails to parse, gives
        // null and loads nothing.
        val uri = backgroundUri?.let { runCatching { Uri.parse(it) }.getOrNull() }
        val result = if (uri != null) {
            // Color extraction runs on the Default dispatcher, off the main thread.
            withContext(Dispatchers.Default) {
                loadDominantColor(context, uri)(this)
            }
        } else null
        // With no URI, both values are set back to null, so removing the wallpaper clears its
        // color.
        wallpaperColor = result?.color
        wallpaperBrightness = result?.brightness
    }

    // 3. 以壁纸主色和亮度应用主题
    AppTheme.apply(isDark, wallpaperColor, wallpaperBrightness) {
        BackgroundLayer()
    }
}
