/*
 * Positions and fades a graphics layer by the pull offset. While the spring is idle at zero, the
 * layer follows the live overscroll value; otherwise it follows offsetAnimatable. The fade grows
 * with the larger of the two values and is capped, so alpha never drops below 0.3. With maxOffset
 * 100, an offset of 80 gives a fade of 80 / 160 = 0.5 and an alpha of 0.5.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.max

class OverscrollOffsetEffect(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: Float,
    private val overscroll: androidx.compose.runtime.MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val currentOffset = offsetAnimatable.value
        val isIdle = !offsetAnimatable.isRunning && currentOffset == 0f
        val offsetY = if (isIdle) overscroll.floatValue else currentOffset
        graphicsLayer.translationY = offsetY
        val alpha = (max(currentOffset, overscroll.floatValue) / (maxOffset * 1.6f)).coerceIn(0f, 0.7f)
        graphicsLayer.alpha = 1f - alpha
    }
}
