/*
 * Decides whether a staggered grid is near its end and more items should be loaded, and returns
 * the answer as a boxed Boolean. Both branches find the largest visible item index and require it
 * to be within four of the total count. switchId 0 also needs hasMore of an ExploreUiState; any
 * other value needs a TagBrowseUiState whose page is below totalPages and that has no load-more
 * error.
 */
package app.ui2;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class LoadMoreCheck implements Function0<Object> {
    public final int switchId;
    public final LazyStaggeredGridState gridState;
    public final MutableState uiState;

    public LoadMoreCheck(LazyStaggeredGridState gridState, MutableState uiState, int switchId) {
        this.switchId = switchId;
        this.gridState = gridState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                // Fetched once and used for both the visible items and the total count.
                LazyStaggeredGridLayoutInfo layoutInfo = gridState.getLayoutInfo();
                // highest index among the visible items, or -1 when none is visible
                Iterator it = ((Iterable) layoutInfo.getVisibleItemsInfo()).iterator();
                Integer maxIndex;
                if (!it.hasNext()) {
                    maxIndex = null;
                } else {
                    maxIndex = ((LazyStaggeredGridItemInfo) it.next()).getIndex();
                    while (it.hasNext()) {
                        Integer next = ((LazyStaggeredGridItemInfo) it.next()).getIndex();
                        // The visible list is not assumed to be sorted, so every entry is
                        // compared.
                        if (maxIndex.compareTo(next) < 0) {
                            maxIndex = next;
                        }
                    }
                }
                // Example: with 20 items and visible indexes 13 to 16, lastIndex is 16 and 16 >=
                // 16 holds; if 15 is the highest it does not.
                int lastIndex = maxIndex != null ? maxIndex.intValue() : -1;
                // uiState must hold an ExploreUiState here, or the cast throws.
                return ((ExploreUiState) uiState.getValue()).getHasMore()
                        && lastIndex >= layoutInfo.getTotalItemsCount() - 4;
            }
            default: {
                LazyStaggeredGridLayoutInfo layoutInfo = gridState.getLayoutInfo();
                Iterator it = ((Iterable) layoutInfo.getVisibleItemsInfo()).iterator();
                Integer maxIndex;
                if (!it.hasNext()) {
                    maxIndex = null;
                } else {
                    maxIndex = ((LazyStaggeredGridItemInfo) it.next()).getIndex();
                    while (it.hasNext()) {
                        Integer next = ((LazyStaggeredGridItemInfo) it.next()).getIndex();
                        if (maxIndex.compareTo(next) < 0) {
                            maxIndex = next;
                        }
                    }
                }
                // With no visible items lastIndex is -1, which still passes the count test when
                // the grid has 3 or fewer items.
                int lastIndex = maxIndex != null ? maxIndex.intValue() : -1;
                MutableState st = uiState;
                // The page test is strict, so once page equals totalPages no further load is asked
                // for.
                return ((TagBrowseUiState) st.getValue()).getPage() < ((TagBrowseUiState) st.getValue()).getTotalPages()
                        && !((TagBrowseUiState) st.getValue()).getLoadMoreError()
                        && lastIndex >= layoutInfo.getTotalItemsCount() - 4;
            }
        }
    }
}
