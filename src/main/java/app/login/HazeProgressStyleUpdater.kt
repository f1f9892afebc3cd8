package app.login

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeTint

/**
 * Same as HazeStyleUpdater except the radius follows the scope's blurAmount.
 */
class HazeProgressStyleUpdater(
    val blurScope: WallpaperBlurScope,
    val tintColor: Long,
) : (HazeEffectScope) -> Unit {
    // Each property is only written when it changes, marking its dirty flag first.
    override fun invoke(scope: HazeEffectScope) {
        // Maps blurAmount onto 0 to 48, e.g. 50 gives 24; values outside 0 to 100 are not
        // clamped.
        val expectedRadius = blurScope.blurAmount / 100.0f * 48.0f
        if (expectedRadius.dp != scope.blurRadius) {
            scope.blurRadius = expectedRadius.dp
        }
        val color = Color.Transparent
        if (color != scope.backgroundColor) {
            scope.backgroundColor = color
        }
        val list = listOf(HazeTint(Color(tintColor.toULong())))
        if (list != scope.tints) {
            scope.tints = list
        }
        val tint = HazeTint(Color(tintColor.toULong()))
        if (tint != scope.fallbackTint) {
            scope.fallbackTint = tint
        }
    }
}
