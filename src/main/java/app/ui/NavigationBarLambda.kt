package app.ui

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.compose.emit

/**
 * The bar inside HazeBackdropLambda's surface: a transparent NavigationBar whose items are
 * ScreenLambda variant 0 (one per tab, selected when [destination]'s hierarchy holds the tab's
 * route; a click is MultiActionLambda kind 0, the icon and label NavItemContentLambda kinds 0 and 1).
 */
class NavigationBarLambda(
    val destination: NavDestination?,
    val kind: Int,
    val navController: NavHostController,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit(changed) {
            NavigationBar(containerColor = Color.Transparent) {
                ScreenLambda(destination, 0, navController).invoke(this, currentComposer, 0)
            }
        }
    }
}
