package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import app.compose.emit
import com.prireren.ywylite.App

/**
 * The content of HazeScreenLambda's Scaffold (kind 0, the one kind it is built with): the app's
 * routes (AppNavHost) inside the Scaffold's padding, with the access token [accessToken] holds and
 * the unscaled density [baseDensity].
 */
class ScaffoldContentLambda(
    val navigator: NavHostController,
    val app: App,
    val accessToken: State<String?>,
    val baseDensity: Density,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        composer.emit(0) { AppNavHost(navigator, app, accessToken.value, baseDensity, padding) }
    }
}
