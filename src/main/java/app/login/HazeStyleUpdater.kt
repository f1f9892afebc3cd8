/*
 * Applies a fixed haze look to an effect scope: a blur radius of radius dp, a transparent
 * background, and the packed tintColor as both the only tint and the fallback tint.
 */
package app.login

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeTint

class HazeStyleUpdater(
    val radius: Float,
    val tintColor: Long,
) : (HazeEffectScope) -> Unit {
    // Each property is only written when it changes, marking its dirty flag first.
    override fun invoke(scope: HazeEffectScope) {
        if (radius.dp != scope.blurRadius) {
            scope.blurRadius = radius.dp
        }
        val color = Color.Transparent
        if (color != scope.backgroundColor) {
            scope.backgroundColor = color
        }
        // tintColor holds Color's packed bits, and toULong reinterprets them without changing any
        // bit.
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
