package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import g0.N_2
import kotlin.math.max

class OverscrollOffsetEffect(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: Float,
    private val overscroll: N.e0_2,
) : (N_2) -> Unit {
    override fun invoke(graphicsLayer: N_2) {
        val currentOffset = offsetAnimatable.value
        val isIdle = !offsetAnimatable.isRunning && currentOffset == 0f
        // When the animation is idle at zero, the live pull value is used; otherwise the animated
        // value is.
        val offsetY = if (isIdle) overscroll.f() else currentOffset
        graphicsLayer.q(offsetY)
        // Caps at 0.7. For example, maxOffset 100 and offset 80 give 80/160 = 0.5.
        val alpha = (max(currentOffset, overscroll.f()) / (maxOffset * 1.6f)).coerceIn(0f, 0.7f)
        graphicsLayer.a(1f - alpha)
    }
}
