/*
 * Slot content with three kinds that read three untyped fields differently. Kind 0 shows the tag
 * browse screen for a tag string, with remembered back and tag-click callbacks tied to the
 * navigator. Kind 1 draws a Button with a remembered ScopedContentLambda label for a subject item.
 * Any other kind draws a TextButton that runs a remembered ActionHandler and is enabled only while
 * the text input is non-empty. Every kind skips when no parameter changed and skipping is allowed.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.material3.ButtonKt;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.bangumi.ApiService;

import app.model.SubjectSmall;

import app.ui2.ActionHandler;
import app.ui2.BrowseScreensKt;
import app.ui2.SubjectPageSlots;

import app.login.ScopedContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import com.prireren.ywylite.App;

import androidx.navigation.NavHostController;

import android.text.TextUtils;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ScreenContentLambda implements Function2 {
  public final int kind;

  /**
   * Roles by kind. Kind 0: value is the tag String, data the App, holder the NavHostController.
   * Kind 1: value is the click callback, data the Modifier, holder the SubjectSmall. Otherwise:
   * value is the SnapshotStateList, data the text-field state, holder another MutableState.
   */
  public ScreenContentLambda(final Object value, final Object data, final Object holder, final int kind) {
    this.kind = kind;
    this.value = value;
    this.data = data;
    this.holder = holder;
  }

  @Override
  public Object invoke(Object _composer, Object _changed) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) _composer;
        if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // For kind 0, data must be the App and holder the NavHostController.
          ApiService apiService = ((App) data).getApi();
          // The back action is rebuilt when the navigator changes or on first composition;
          // otherwise the remembered one is reused.
          composer.startReplaceableGroup(-1259723433);
          final NavHostController navigator = (NavHostController) holder;
          boolean changed = composer.changed(navigator);
          Object onBack = composer.rememberedValue();
          Object empty = Composer.Companion.getEmpty();
          if (changed || onBack == empty) {
            // Kind 4 of NavigateAction pops the back stack.
            onBack = new NavigateAction(navigator, 4);
            composer.updateRememberedValue(onBack);
          }
          Function0 onBackAction = (Function0) onBack;
          composer.endReplaceableGroup();
          // The tag-click callback follows the same remember pattern as the back action, keyed on
          // the navigator.
          composer.startReplaceableGroup(-1259720689);
          boolean changed1 = composer.changed(navigator);
          Object onTag = composer.rememberedValue();
          if (changed1 || onTag == empty) {
            onTag = new TagClickLambda(navigator);
            composer.updateRememberedValue(onTag);
          }
          Function3 onTagAction = (Function3) onTag;
          composer.endReplaceableGroup();
          BrowseScreensKt.TagBrowseScreen((String) value, apiService, onBackAction, onTagAction, composer, 0);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) _composer;
        if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          final SubjectSmall item = (SubjectSmall) holder;
          // The label content is remembered under a fixed key and captures the subject item.
          ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(878713025, true, new ScopedContentLambda(0, item), composer, 54);
          // enabled, shape, colors, elevation, border, contentPadding and interactionSource keep
          // their defaults.
          ButtonKt.Button((Function0) value, (Modifier) data, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 508);
        }
        return Unit.INSTANCE;
      }
      // Kinds other than 0 and 1 leave the switch and run the TextButton code below.
      default:
    }
    Composer composer = (Composer) _composer;
    if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The handler is created only on first composition, with no keys, so later compositions keep
      // the list and states captured that first time.
      composer.startReplaceableGroup(-1201398199);
      Object action = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      MutableState inputState = (MutableState) data;
      if (action == empty) {
        MutableState actionState = (MutableState) holder;
        SnapshotStateList itemList = (SnapshotStateList) value;
        action = new ActionHandler(itemList, inputState, actionState, 3);
        composer.updateRememberedValue(action);
      }
      Function0 onClick = (Function0) action;
      composer.endReplaceableGroup();
      // Example: text "" makes isEmpty true, so the button is disabled; any typed character
      // enables it.
      boolean enabled = !TextUtils.isEmpty(((TextFieldValue) inputState.getValue()).getText());
      // The label is the shared SubjectPageSlots.entryDetailLabel slot.
      ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, (Function3) SubjectPageSlots.entryDetailLabel, composer, 805306374, 506);
    }
    return Unit.INSTANCE;
  }

  public final Object value;

  public final Object data;

  public final Object holder;
}
