package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.Density
import app.compose.emit
import app.compose.show
import com.prireren.ywylite.App
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.ui.platform.LocalDensity

/** Browse destinations that read their arguments from the back stack entry. */
class BrowseDestinationLambda(
    val baseDensity: Density,
    val app: App,
    val navController: NavHostController,
    val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val backStackEntry = entry as NavBackStackEntry
                val composer = composerArg as Composer
                // A missing arguments bundle or typePath falls back to anime.
                val typePath = backStackEntry.arguments?.getString("typePath") ?: "anime"
                composer.emit(0) { CompositionLocalProvider(LocalDensity provides baseDensity) { show(ScreenContentLambda(typePath, app, navController, 0)) } }
            }
            else -> {
                val backStackEntry = entry as NavBackStackEntry
                val composer = composerArg as Composer
                // Navigation has already decoded what TagClickLambda encoded; decoding again would
                // turn a + into a space and fail on a %. A missing bundle or key gives an empty
                // string.
                val tagName = backStackEntry.arguments?.getString("tagName") ?: ""
                val tagSlug = backStackEntry.arguments?.getString("tagSlug") ?: ""
                // The value 2 applies only when the bundle is null. Bundle.getInt returns 0 for a
                // missing key.
                val type = backStackEntry.arguments?.getInt("type") ?: 2
                composer.emit(0) { CompositionLocalProvider(LocalDensity provides baseDensity) { show(TagSubjectsScreenLambda(tagName, tagSlug, type, app, navController)) } }
            }
        }
        return Unit
    }
}
