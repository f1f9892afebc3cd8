package app.ui2

import kotlin.jvm.internal.Ref

class CollectStateCoroutine(
    val items: List<*>,
    val pageIndex: N.b0_2<Int>,
    val pagerState: k3.d_2,
    val density: x.x_2,
    val velocityTracker: u.y_2,
    val lastItemIndex: N.b0_2<Int>,
) : suspend (r0.B_2) -> Unit {
    override suspend operator fun invoke(boundsInWindow: r0.B_2) {
        // One FloatRef is shared by FlingSnapAction, DragCallback and FloatAccumulator, so all
        // three see the same running total. A fresh one is created for each invocation.
        val minHeight = Ref.FloatRef()
        q.G.d(
            boundsInWindow,
            FlingSnapAction(
                minHeight, items, pageIndex, pagerState, density, velocityTracker, lastItemIndex,
            ),
            DragCallback(
                minHeight,
                0,
            ),
            FloatAccumulator(
                minHeight,
                0,
            ),
        )
    }
}
