/*
 * Turns a downward drag, made while the scroll sits at its top, into a pull offset kept in
 * offsetState before the scrolling child sees it. onPreScroll grows or shrinks that offset and
 * calls overscrollCallback once it passes threshold. On release, onPreFling either calls the
 * callback again or springs the offset back to zero through flingAnimation.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OverscrollNestedScroll(
    private val scrollState: ScrollState,
    private val threshold: Float,
    private val overscrollCallback: () -> Unit,
    private val offsetState: androidx.compose.runtime.MutableFloatState,
    private val flingAnimation: Animatable<Float, AnimationVector1D>,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        val currentOffset = offsetState.floatValue
        // Once the view is pulled, every drag passes through here, so an upward drag shrinks the
        // offset before the content scrolls. For example, an offset of 30 with dy -50 gives 0,
        // consumes -30 and leaves -20 for the child.
        if ((dy > 0f && scrollState.value == 0) || currentOffset > 0f) {
            val newOffset = (currentOffset + dy).coerceAtLeast(0f)
            offsetState.floatValue = newOffset
            // The callback fires on every scroll event above threshold, not once per pull.
            if (newOffset > threshold) overscrollCallback()
            return Offset(0f, newOffset - currentOffset)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val currentOffset = offsetState.floatValue
        // Every path returns Velocity.Zero, so no fling velocity is consumed here and all of it
        // stays available to the child.
        if (!(currentOffset > 0f)) return Velocity.Zero
        if (currentOffset > threshold) {
            overscrollCallback()
            return Velocity.Zero
        }
        // Below the threshold: spring the pulled offset back to zero.
        flingAnimation.snapTo(currentOffset)
        offsetState.floatValue = 0f
        flingAnimation.animateTo(0f, spring(stiffness = 400f))
        return Velocity.Zero
    }
}
