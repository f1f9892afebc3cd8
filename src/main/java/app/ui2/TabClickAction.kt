/*
 * Bundles everything a tab click needs into one function object, so a click only has to call it
 * with no arguments.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A collection status tab's click: [switchCollectionTab] to [type] in [scope]. */
internal class TabClickAction(
    private val type: Int?,
    private val uiState: MutableState<CollectionUiState>,
    private val scope: CoroutineScope,
    private val gridState: LazyStaggeredGridState,
    private val listState: LazyListState,
    private val gridMode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A new coroutine is needed because scrollToItem suspends and a click handler cannot. Each
        // click starts its own coroutine in the held scope.
        scope.launch { switchCollectionTab(gridState, listState, type, gridMode, uiState) }
    }
}
