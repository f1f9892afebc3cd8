package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The end of a sideways drag (TabSwipeGesture): a drag of more than [SWITCH_DISTANCE] px
 * moves to the next of [items] (drag to the left) or the previous one (to the right), keeps the
 * page left in [lastItemIndex] and scrolls both lists back to the top. The running total is
 * cleared either way.
 */
internal class FlingSnapAction(
    private val total: Ref.FloatRef,
    private val items: List<*>,
    private val pageIndex: MutableState<Int>,
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val listState: LazyListState,
    private val lastItemIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        val drag = total.element
        total.element = 0f
        val current = pageIndex.value
        val target = when {
            drag < -SWITCH_DISTANCE -> current + 1
            drag > SWITCH_DISTANCE -> current - 1
            else -> return
        }
        if (target !in items.indices) return
        lastItemIndex.value = current
        pageIndex.value = target
        scope.launch {
            gridState.scrollToItem(0)
            listState.scrollToItem(0)
        }
    }

    private companion object {
        const val SWITCH_DISTANCE = 120f
    }
}
