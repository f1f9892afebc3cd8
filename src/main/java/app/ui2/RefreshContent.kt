/*
 * Draws the explore grid from an ExploreUiState kept in a shared MutableState. Both retry actions
 * only write that state: they bump retryKey, or clear loadMoreError and bump loadMoreKey. This
 * class starts no request itself, so a new load comes only from whatever code reacts to those
 * keys.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.emit
import components.ErrorView
import components.LoadingView

/**
 * Explore's grid inside the pull-to-refresh box (kind 0): a spinner or a failed first load with
 * retry while there is nothing to show, else the subjects (a tap passes the id to onItemClick),
 * closed by a spinner while more remain or a retry button when loading more failed.
 */
internal class RefreshContent(
    private val gridState: LazyStaggeredGridState?,
    private val onItemClick: ((Any?) -> Any?)?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        composer.emit(0) {
            // The state must hold an ExploreUiState or this cast throws; it is read once, so every
            // branch below sees the same snapshot.
            val ui = state.value as ExploreUiState
            when {
                // Loading is checked before error, so an empty list with both set shows the
                // spinner; once data is non-empty the grid is shown whatever loading or error say,
                // and gridState must then be non-null.
                ui.loading && ui.data.isEmpty() -> LoadingView()
                ui.error != null && ui.data.isEmpty() -> ErrorView(ui.error, {
                    // Reads state.value again instead of ui, so the bump lands on the latest
                    // value; for example retryKey 2 becomes 3.
                    state.value = (state.value as ExploreUiState).let { it.copy(retryKey = it.retryKey + 1) }
                })
                else -> LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Adaptive(110.dp),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState!!,
                    contentPadding = PaddingValues(8.dp),
                    verticalItemSpacing = 6.dp,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Subject ids must be unique within data, since lazy layouts reject a repeated
                    // key.
                    items(ui.data, key = { it.id }) { subject ->
                        SubjectPoster(subject) { onItemClick?.invoke(it.id) }
                    }
                    // The error footer wins over the spinner footer even while hasMore is true.
                    if (ui.loadMoreError) {
                        item(key = "load_more_error", span = StaggeredGridItemSpan.FullLine) {
                            TextButton(
                                onClick = {
                                    state.value = (state.value as ExploreUiState).let {
                                        // Clearing loadMoreError in the same write hides this
                                        // button; the spinner footer then shows if hasMore is set.
                                        it.copy(loadMoreError = false, loadMoreKey = it.loadMoreKey + 1)
                                    }
                                },
                                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                                content = ButtonLambdas.loadFailedRetryButton,
                            )
                        }
                    } else if (ui.hasMore) {
                        // String keys cannot clash with the Int ids of the subject items.
                        item(key = "load_more", span = StaggeredGridItemSpan.FullLine, content = ButtonLambdas.loadingItem)
                    }
                }
            }
        }
    }
}
