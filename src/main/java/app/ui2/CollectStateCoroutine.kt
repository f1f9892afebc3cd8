package app.ui2

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.detectHorizontalDragGestures

class CollectStateCoroutine(
    val items: List<*>,
    val pageIndex: androidx.compose.runtime.MutableState<Int>,
    val pagerState: kotlinx.coroutines.CoroutineScope,
    val density: androidx.compose.foundation.lazy.grid.LazyGridState,
    val velocityTracker: androidx.compose.foundation.lazy.LazyListState,
    val lastItemIndex: androidx.compose.runtime.MutableState<Int>,
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend operator fun invoke(boundsInWindow: androidx.compose.ui.input.pointer.PointerInputScope) {
        // One FloatRef is shared by FlingSnapAction, DragCallback and FloatAccumulator, so all
        // three see the same running total. A fresh one is created for each invocation.
        val minHeight = Ref.FloatRef()
        boundsInWindow.detectHorizontalDragGestures(
            { },
            FlingSnapAction(
                minHeight, items, pageIndex, pagerState, density, velocityTracker, lastItemIndex,
            ),
            ClearFloatRefAction(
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
