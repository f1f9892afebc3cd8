package app.ui2;

import U2.Function0;
import java.util.Iterator;

/**
 * Load-more check. It returns true only when the highest visible index is at least i minus 4 and
 * the state says more items remain.
 */
public final class UnwatchedCountCheck implements Function0 {
    public final int switchId;
    public final x.x_2 listState;
    public final N.b0_2 settingsState;

    public UnwatchedCountCheck(x.x_2 arg0, N.b0_2 arg1, int arg2) {
        this.switchId = arg2;
        this.listState = arg0;
        this.settingsState = arg1;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                x.l_2 layoutInfo = listState.g();
                // highest index among the visible items, or -1 when none is visible
                Iterator it = ((Iterable) layoutInfo.j).iterator();
                Integer maxIndex;
                if (!it.hasNext()) {
                    maxIndex = null;
                } else {
                    maxIndex = ((x.o_2) it.next()).a;
                    while (it.hasNext()) {
                        Integer next = ((x.o_2) it.next()).a;
                        // compareTo unboxes both Integers, so an item with a null index throws
                        // NullPointerException.
                        if (maxIndex.compareTo(next) < 0) {
                            maxIndex = next;
                        }
                    }
                }
                // Example: with i = 20, a lastIndex of 16 or more passes and 15 fails. With no
                // visible items lastIndex is -1, which passes only when i is 3 or less.
                int lastIndex = maxIndex != null ? maxIndex.intValue() : -1;
                // settingsState must hold an ExploreUiState here, or the cast throws.
                return ((ExploreUiState) settingsState.getValue()).hasMore
                        && lastIndex >= layoutInfo.i - 4;
            }
            default: {
                x.l_2 layoutInfo = listState.g();
                Iterator it = ((Iterable) layoutInfo.j).iterator();
                Integer maxIndex;
                if (!it.hasNext()) {
                    maxIndex = null;
                } else {
                    maxIndex = ((x.o_2) it.next()).a;
                    while (it.hasNext()) {
                        Integer next = ((x.o_2) it.next()).a;
                        if (maxIndex.compareTo(next) < 0) {
                            maxIndex = next;
                        }
                    }
                }
                int lastIndex = maxIndex != null ? maxIndex.intValue() : -1;
                N.b0_2 st = settingsState;
                // This branch needs a TagBrowseUiState. More remains while page is below
                // totalPages and no load-more error is set; for example, page 3 of 3 stops.
                return ((TagBrowseUiState) st.getValue()).page < ((TagBrowseUiState) st.getValue()).totalPages
                        && !((TagBrowseUiState) st.getValue()).loadMoreError
                        && lastIndex >= layoutInfo.i - 4;
            }
        }
    }
}
