/*
 * Applies one of a fixed set of updates to a single MutableState, chosen by an integer action id
 * fixed at construction, so one Function0 class can serve as many different callbacks. Most ids
 * write a Boolean, either clearing it to false, setting it to true or flipping the current value.
 * Others clear the state to null, delegate to SubjectScreens.updateState, or write a modified copy
 * of a TagBrowseUiState or TagsUiState with a retry or load-more key bumped. Each call returns
 * Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0<Object> {
  /**
   * Selects the branch in invoke; any value outside 0 through 19 takes the default branch.
   */
  public final int $action;
  /**
   * Its value type must match the action: a Boolean for the toggles, TagBrowseUiState for 17 and
   * 18, and TagsUiState for 19 and the default, or the cast throws ClassCastException.
   */
  public final MutableState $state;

  public StateUpdater(final MutableState state, final int action) {
    this.$action = action;
    this.$state = state;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    MutableState mutableStateHolder = this.$state;
    // The action id picks which update is applied to the held state.
    switch ($action) {
      case 0:
        mutableStateHolder.setValue(Boolean.FALSE);
        return unit;
      case 1:
        // Toggling reads the current value first, so the state must hold a non-null Boolean; true
        // becomes false and false becomes true.
        mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
        return unit;
      case 2:
        mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
        return unit;
      case 3:
        mutableStateHolder.setValue(null);
        return unit;
      case 4:
        mutableStateHolder.setValue(null);
        return unit;
      case 5:
        mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
        return unit;
      case 6:
        SubjectScreens.updateState(mutableStateHolder, false);
        return unit;
      case 7:
        mutableStateHolder.setValue(Boolean.FALSE);
        return unit;
      case 8:
        mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
        return unit;
      case 9:
        mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
        return unit;
      case 10:
        LruMap lruMap = SubjectScreens.stateCache;
        mutableStateHolder.setValue(Boolean.FALSE);
        return unit;
      case 11:
        SubjectScreens.updateState(mutableStateHolder, false);
        return unit;
      case 12:
        LruMap lruMap2 = SubjectScreens.stateCache;
        mutableStateHolder.setValue(Boolean.valueOf(!((Boolean) mutableStateHolder.getValue()).booleanValue()));
        return unit;
      case 13:
        LruMap lruMap3 = SubjectScreens.stateCache;
        mutableStateHolder.setValue(Boolean.TRUE);
        return unit;
      case 14:
        LruMap lruMap4 = SubjectScreens.stateCache;
        mutableStateHolder.setValue(Boolean.TRUE);
        return unit;
      case 15:
        LruMap lruMap5 = SubjectScreens.stateCache;
        mutableStateHolder.setValue(Boolean.FALSE);
        return unit;
      case 16:
        LruMap lruMap6 = SubjectScreens.stateCache;
        mutableStateHolder.setValue(Boolean.FALSE);
        return unit;
      case 17:
        List list = TagSubjectsPage.subjectTypes;
        // Increments the retry key by one, so 3 becomes 4, and writes the result as a new copy so
        // observers keyed on it see a changed value.
        mutableStateHolder.setValue(TagBrowseUiState.copy((TagBrowseUiState) mutableStateHolder.getValue(), true, null, null, 0, 1, 0, ((TagBrowseUiState) mutableStateHolder.getValue()).getRetryKey() + 1, 0, false, 426));
        return unit;
      case 18:
        List list2 = TagSubjectsPage.subjectTypes;
        // Increments the load-more key, so 0 becomes 1, leaving the retry key untouched in this
        // copy.
        mutableStateHolder.setValue(TagBrowseUiState.copy((TagBrowseUiState) mutableStateHolder.getValue(), false, null, null, 0, 0, 0, 0, ((TagBrowseUiState) mutableStateHolder.getValue()).getLoadMoreKey() + 1, false, 127));
        return unit;
      case 19:
        Map itemCache = BrowseScreensKt.itemCache;
        // Applies the same retry-key bump to TagsUiState, passing an empty list as the second
        // argument to copy.
        mutableStateHolder.setValue(TagsUiState.copy((TagsUiState) mutableStateHolder.getValue(), true, Collections.emptyList(), null, 0, 0, 0, false, false, null, ((TagsUiState) mutableStateHolder.getValue()).getRetryKey() + 1, 0, 1528));
        return unit;
      default:
        Map itemCache2 = BrowseScreensKt.itemCache;
        // Increments TagsUiState's load-more key, so 5 becomes 6, and writes the new copy back to
        // the state.
        mutableStateHolder.setValue(TagsUiState.copy((TagsUiState) mutableStateHolder.getValue(), false, null, null, 0, 0, 0, false, false, null, 0, ((TagsUiState) mutableStateHolder.getValue()).getLoadMoreKey() + 1, 959));
        return unit;
    }
  }
}
