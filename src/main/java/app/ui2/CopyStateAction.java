/*
 * Replaces the value held in state with a copy of itself whose one changed field is value. The UI
 * state type is chosen by switchId: 0 for ExploreUiState, 1 for TagBrowseUiState and any other
 * number for TagsUiState.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyStateAction implements Function0<Object> {
    public final int switchId;
    public final int value;
    public final MutableState state;

    /**
     * The argument order differs from the field order: value comes first and switchId last.
     */
    public CopyStateAction(int value, MutableState state, int switchId) {
        this.switchId = switchId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                ExploreUiState ex = ExploreStateStore.state;
                // In this branch state must hold an ExploreUiState, or the cast throws; value is
                // passed as the fourth argument of copy.
                state.setValue(ExploreUiState.copy(
                        (ExploreUiState) state.getValue(),
                        false, null, null, this.value, null,
                        0, false, 0, 0, 0,
                        false, false, 4087
                ));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = TagSubjectsPage.subjectTypes;
                // Same pattern as the first branch, with a TagBrowseUiState; a mismatched state
                // type throws a ClassCastException.
                state.setValue(
                        TagBrowseUiState.copy(
                                (TagBrowseUiState) state.getValue(),
                                false, null, null, value, 0, 0, 0, 0, false, 503
                        )
                );
                return Unit.INSTANCE;
            }
            default: {
                Map unused = BrowseScreensKt.itemCache;
                state.setValue(
                        TagsUiState.copy(
                                (TagsUiState) state.getValue(),
                                false, null, null, value, 0, 0,
                                false, false, "", 0, 0, 1783
                        )
                );
                return Unit.INSTANCE;
            }
        }
    }
}
