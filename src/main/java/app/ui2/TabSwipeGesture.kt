package app.ui2

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.detectHorizontalDragGestures

class TabSwipeGesture(
    val items: List<*>,
    val pageIndex: androidx.compose.runtime.MutableState<Int>,
    val scope: kotlinx.coroutines.CoroutineScope,
    val gridState: androidx.compose.foundation.lazy.grid.LazyGridState,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val lastItemIndex: androidx.compose.runtime.MutableState<Int>,
) : suspend (androidx.compose.ui.input.pointer.PointerInputScope) -> Unit {
    override suspend operator fun invoke(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // One FloatRef is shared by FlingSnapAction, ClearFloatRefAction and FloatAccumulator, so all
        // three see the same running total. A fresh one is created for each invocation.
        val total = Ref.FloatRef()
        pointerScope.detectHorizontalDragGestures(
            { },
            FlingSnapAction(
                total, items, pageIndex, scope, gridState, listState, lastItemIndex,
            ),
            ClearFloatRefAction(
                total,
                0,
            ),
            FloatAccumulator(
                total,
                0,
            ),
        )
    }
}
