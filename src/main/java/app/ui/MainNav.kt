/*
 * Builds the main screen shell. BackgroundLayer scales text by the cached font factor and passes
 * the unscaled density to MainScaffold. MainScaffold shows a spinner until the app is ready. After
 * that it draws an optional blurred wallpaper, a transparent Scaffold with a bottom bar on tab
 * routes, and the navigation host. Cached settings are collected as flows, with fixed defaults
 * used until each one first emits.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CollectionsBookmark
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.login.HazeModifiers
import app.login.WallpaperBlurScope
import com.prireren.ywylite.App
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/**
 * These are the tab routes. The bottom bar shows only when the current destination's route equals
 * one of these three.
 */
val navItems = listOf(
    BottomNavItem("explore", "浏览", Icons.Filled.Explore),
    BottomNavItem("collection", "收藏", Icons.Filled.CollectionsBookmark),
    BottomNavItem("profile", "我的", Icons.Filled.Person),
)

/**
 * 按用户设置的比例缩放字体大小后承载主界面
 */
@Composable
fun BackgroundLayer() {
    val app = App.instance
    // The value stays 1.0 until the cache emits, which leaves text at its system size.
    val fontScale by app.cache.fontScale.collectAsState(1.0f)
    val density = LocalDensity.current

    // Only fontScale is multiplied, so text grows while dp sizes stay the same. For example, a
    // system scale of 1.15 and a cached 1.2 give about 1.38.
    CompositionLocalProvider(
        LocalDensity provides Density(density.density, fontScale * density.fontScale)
    ) {
        // The density from before scaling is passed down and reaches AppNavHost unchanged.
        MainScaffold(density)
    }
}

/**
 * 主导航容器：壁纸背景、底栏与导航内容
 */
@Composable
fun MainScaffold(baseDensity: Density) {
    val navController = rememberNavController()
    // The back stack is read as state, so showBottomBar and isSubjectDetail are recomputed after
    // each navigation.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination

    val app = App.instance
    val accessToken by app.cache.accessToken.collectAsState(null)
    val isReady by app.isReady.collectAsState()
    val backgroundBlur by app.cache.backgroundBlur.collectAsState(60)
    val navBarBlur by app.cache.navBarBlur.collectAsState(30)
    val backgroundUri by app.cache.backgroundUri.collectAsState(null)

    // 仅在主 Tab 页显示底栏
    val showBottomBar = navItems.any { it.route == currentDestination?.route }
    // This compares against the route pattern rather than a concrete id, so every subject detail
    // page matches.
    val isSubjectDetail = currentDestination?.route == "subject/{id}"

    // The instance is remembered so that the same HazeState survives recomposition. It is shared
    // by the wallpaper source and the glass style.
    val hazeState = remember { HazeState() }
    // 有壁纸且不在条目详情页时启用玻璃效果
    val hazeEnabled = backgroundUri != null && !isSubjectDetail
    // The nav-bar blur defaults to 30 and the wallpaper blur to 60 until the cache emits.
    val glassStyle = WallpaperBlurScope(hazeEnabled, hazeState, navBarBlur)

    // 初始化完成前显示加载指示器
    if (!isReady) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
        // While initialization is running, the early return keeps the wallpaper, bottom bar and
        // AppNavHost out of the composition.
        return
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The wallpaper is left out on subject detail pages. When it is drawn, it is marked as the
        // haze source that the glass surfaces blur against.
        if (!isSubjectDetail && backgroundUri != null) {
            WallpaperBackground(
                backgroundUri!!,
                backgroundBlur,
                if (hazeEnabled) Modifier.hazeSource(hazeState) else Modifier
            )
        }
        // Everything inside the Scaffold can read the same glass style through
        // HazeModifiers.hazeLocal.
        CompositionLocalProvider(HazeModifiers.hazeLocal provides glassStyle) {
            // The transparent container lets the wallpaper show through. The Scaffold's padding,
            // which makes room for the bottom bar, is handed to AppNavHost.
            Scaffold(
                containerColor = Color.Transparent,
                bottomBar = {
                    // The compiled bar: a glass surface when there is a wallpaper, shown only on tabs.
                    HazeBackdropLambda(showBottomBar, glassStyle, currentDestination, navController)
                        .invoke(currentComposer, 0)
                }
            ) { padding ->
                AppNavHost(navController, app, accessToken, baseDensity, padding)
            }
        }
    }
}
