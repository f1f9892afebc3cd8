/*
 * No-argument callback whose behavior is chosen by kind: seventeen cases, 0 through 16, each
 * reading target and data as different types. The actions include navigating to a bottom-nav
 * route, replacing a UI state held in a MutableState with a copy, calling callbacks, launching
 * coroutines, toggling tag selection, and deciding whether a lazy grid should load more. Kinds 4
 * and 14 return a Boolean; the other cases return Unit, and an unknown kind throws
 * IllegalArgumentException. Pairing a kind with the wrong object types fails with
 * ClassCastException only when invoke runs.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.model.CommentItem;
import app.model.CommentUser;
import app.model.TagInfo;

import app.ui2.CollectionUiState;
import app.ui2.ExploreUiState;
import app.ui2.ResetCoroutineKt;
import app.ui2.SearchUiState;
import app.ui2.SubjectScreens;
import app.ui2.SuspendInvokerKt;
import app.ui2.ExploreStateStore;
import app.ui2.TagsUiState;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Iterator;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.navigation.NavHostController;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.ui.focus.FocusManager;
import app.focus.FocusRequest;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import android.text.TextUtils;

import app.util.UrlUtils;

public final class MultiActionLambda implements Function0 {
  public final int kind;

  public MultiActionLambda(final Object target, final int kind, final Object data) {
    this.kind = kind;
    this.target = target;
    this.data = data;
  }

  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        // Kind 0: data is the BottomNavItem and target the NavHostController; a NavigationLambda
        // of kind 0 is passed to navigate along with the route.
        String route = ((BottomNavItem) data).getRoute();
        NavHostController navigator = (NavHostController) target;
        navigator.navigate(route, new NavigationLambda(navigator, 0));
        return unit;
      }
      case 1: {
        // Kind 1: replaces the CollectionUiState with a copy of the current value, passing the
        // Integer target as one of the copy arguments.
        MutableState stateHolder = (MutableState) data;
        stateHolder.setValue(CollectionUiState.copy((CollectionUiState) stateHolder.getValue(), false, null, null, null, (Integer) target, false, 0, false, 0,
            0, 0, false, false, 8175));
        return unit;
      }
      case 2: {
        // Kind 2: looks up a name for the selected type; when typeNames has no entry the callback
        // receives "anime".
        String typeName = ExploreStateStore.typeNames.get(((ExploreUiState) ((MutableState) data).getValue()).getSelectedType());
        String selected = typeName == null ? "anime" : typeName;
        ((Function1) target).invoke(selected);
        return unit;
      }
      case 3: {
        // Kind 3: same copy pattern as kind 1, on ExploreUiState with a String target.
        MutableState stateHolder = (MutableState) data;
        stateHolder.setValue(ExploreUiState.copy((ExploreUiState) stateHolder.getValue(), false, null, null, 0, (String) target, 0, false, 0, 0, 0,
            false, false, 4079));
        return unit;
      }
      case 4: {
        // Load more once the last visible item is near the end of the list
        LazyGridLayoutInfo state = ((LazyGridState) target).getLayoutInfo();
        LazyGridItemInfo last = kotlin.collections.CollectionsKt.lastOrNull(state.getVisibleItemsInfo());
        int index = last != null ? last.getIndex() : -1;
        MutableState uiState = (MutableState) data;
        return Boolean.valueOf(((SearchUiState) uiState.getValue()).getHasMore()
            && !((SearchUiState) uiState.getValue()).getLoadMoreError()
            && index >= state.getTotalItemsCount() - 4);
      }
      // Kind 5: passes the Integer data to the callback in target.
      case 5:
        ((Function1) target).invoke((Integer) data);
        return unit;
      case 6: {
        ((ActivityResultLauncher) target).launch(new String[] {"image/*"});
        ((MutableState) data).setValue(Boolean.FALSE);
        return unit;
      }
      case 7:
        // Kind 7: target is a Context and data the URL string.
        UrlUtils.openUrl((Context) target, (String) data);
        return unit;
      case 8: {
        ((Function4) target).invoke(0, null, null, null);
        SubjectScreens.updateState((MutableState) data, false);
        return unit;
      }
      // Kind 9: removes the String data from the list.
      case 9:
        ((SnapshotStateList) target).remove((String) data);
        return unit;
      case 10: {
        // Kind 10: toggles the tag name's membership, so repeated clicks alternate between
        // selected and unselected.
        String tagName = ((TagInfo) data).name;
        SnapshotStateList itemList = (SnapshotStateList) target;
        if (itemList.contains(tagName)) {
          itemList.remove(tagName);
        } else {
          itemList.add(tagName);
        }
        return unit;
      }
      case 11: {
        CommentUser user = ((CommentItem) target).user;
        String username;
        // Kind 11: a missing user or username becomes "", and the callback runs only for a
        // non-empty name.
        if (user == null || (username = user.username) == null) {
          username = "";
        }
        if (username.length() > 0) {
          ((Function1) data).invoke(username);
        }
        return unit;
      }
      case 12: {
        // Kind 12: launches a coroutine in the target scope with the default context and start
        // mode, which calls reset with the Function2 in data.
        Function2 resetCoroutine = (scope, continuation) -> ResetCoroutineKt.reset((Function2) data, (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetCoroutine);
        return unit;
      }
      case 13: {
        // Kind 13: same launch pattern as kind 12, but the coroutine calls suspendInvoker with the
        // Function1 in data.
        Function2 suspendInvoker = (scope, continuation) -> SuspendInvokerKt.suspendInvoker((Function1) data, (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendInvoker);
        return unit;
      }
      case 14: {
        // Load more once the highest visible index is near the end of the grid
        LazyGridLayoutInfo state = ((LazyGridState) target).getLayoutInfo();
        // Kind 14: finds the largest visible index by scanning every visible item, not just the
        // last one in the list.
        Iterator<LazyGridItemInfo> iterator = state.getVisibleItemsInfo().iterator();
        Integer maxIndex = null;
        if (iterator.hasNext()) {
          maxIndex = iterator.next().getIndex();
          while (iterator.hasNext()) {
            Integer nextIndex = iterator.next().getIndex();
            if (maxIndex.compareTo(nextIndex) < 0) {
              maxIndex = nextIndex;
            }
          }
        }
        int index = maxIndex != null ? maxIndex.intValue() : -1;
        MutableState uiState = (MutableState) data;
        // True only if the state is not loading, has no error, has tags, has no search query, has
        // pages left and has no load-more error, and the largest index is at least total - 4.
        // Example: with 60 tags, index 56 qualifies and index 55 does not.
        return Boolean.valueOf(!(((TagsUiState) uiState.getValue()).getLoading()
            || ((TagsUiState) uiState.getValue()).getError() != null
            || ((TagsUiState) uiState.getValue()).getTags().isEmpty()
            || !TextUtils.isEmpty(((TagsUiState) uiState.getValue()).getSearchQuery())
            || ((TagsUiState) uiState.getValue()).getPage() >= ((TagsUiState) uiState.getValue()).getTotalPages()
            || ((TagsUiState) uiState.getValue()).getLoadMoreError()
            || index < state.getTotalItemsCount() - 4));
      }
      case 15: {
        MutableState stateHolder = (MutableState) data;
        // Kind 15: while already searching it only requests focus on target; otherwise it replaces
        // the TagsUiState with a copy.
        if (((TagsUiState) stateHolder.getValue()).getSearching()) {
          FocusRequest.request((FocusRequester) target);
        } else {
          stateHolder.setValue(TagsUiState.copy((TagsUiState) stateHolder.getValue(), false, null, null, 0, 0, 0, false, true, null, 0, 0,
              1919));
        }
        return unit;
      }
      // Kind 16: clears focus without forcing it, then stores a TagsUiState copy that passes false
      // and an empty query string.
      case 16: {
        ((FocusManager) target).clearFocus(false);
        MutableState stateHolder = (MutableState) data;
        stateHolder.setValue(TagsUiState.copy((TagsUiState) stateHolder.getValue(), false, null, null, 0, 0, 0, false, false, "", 0, 0, 1663));
        return unit;
      }
      default:
        // Any kind outside 0 to 16 is rejected here.
        throw new IllegalArgumentException("kind " + this.kind);
    }
  }

  /**
   * target and data have no fixed types; their meaning comes only from kind.
   */
  public final Object target;

  public final Object data;
}
