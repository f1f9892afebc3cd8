package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.bangumi.AppNavigationLambda
import com.prireren.ywylite.App
import kotlinx.coroutines.flow.first

/**
 * The app's routes (AppNavigationLambda kind 1), starting at the stored default tab. The start is
 * read once, so a changed setting takes effect at the next start.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    app: App,
    accessToken: String?,
    baseDensity: Density,
    padding: PaddingValues,
) {
    val startDestination = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { startDestination.value = app.cache.defaultTab.first() }
    val loginState = remember { mutableStateOf(false) }
    val start = startDestination.value ?: return
    NavHost(navController, start, Modifier.padding(padding)) {
        AppNavigationLambda(navController, loginState, app, baseDensity, 1).invoke(this)
    }
    // A sign-in click elsewhere (the 收藏 tab signed out) sets the shared login flag: the sign-in
    // view is the signed-out 我的 tab.
    LaunchedEffect(loginState.value) {
        if (loginState.value) {
            navController.navigate("profile", NavigationLambda(navController, 0))
            loginState.value = false
        }
    }
}
