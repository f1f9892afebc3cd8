package app.ui;

import app.lang.Unit;

import app.material.ButtonUtils;

import app.textinput.TextInputValue;

import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyValue;
import app.runtime.MutableState;
import app.runtime.MutableStateHolder;

import app.bangumi.ApiService;

import app.model.SubjectSmall;

import app.ui2.ActionHandler;
import app.ui2.BrowseScreens;
import app.ui2.EpisodeStyleKeys;

import app.login.ContentLambda2;

import app.composables.ComposableLambda;
import app.composables.ComposableLambdas;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import app.filter.Modifier;

import com.prireren.ywylite.App;

import app.navigation.Navigator;

import app.text.TextUtils;

import app.snapshot.ItemList;

/**
 * Kind 0 shows the tag browse screen, kind 1 a button, and every other kind a text button. What
 * value, data and holder hold depends on kind.
 */
public final class ScreenContentLambda implements Function2 {
  public final int kind;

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
          // For kind 0, data must be the App and holder the Navigator.
          ApiService apiService = ((App) data).apiService();
          composer.startReplaceableGroup(-1259723433);
          final Navigator navigator = (Navigator) holder;
          // Both callbacks are keyed on the navigator, so they keep the same instance across
          // recompositions until the navigator changes.
          boolean changed = composer.changed(navigator);
          Object onBack = composer.rememberedValue();
          EmptyValue empty = ComposerEmpty.value;
          if (changed || onBack == empty) {
            // NavigateAction kind 4 pops the back stack.
            onBack = new NavigateAction(navigator, 4);
            composer.updateRememberedValue(onBack);
          }
          Function0 onBackAction = (Function0) onBack;
          composer.endGroup(false);
          composer.startReplaceableGroup(-1259720689);
          boolean changed1 = composer.changed(navigator);
          Object onTag = composer.rememberedValue();
          if (changed1 || onTag == empty) {
            onTag = new TagBrowseNavigator(navigator);
            composer.updateRememberedValue(onTag);
          }
          Function3 onTagAction = (Function3) onTag;
          composer.endGroup(false);
          BrowseScreens.TagBrowseScreen((String) value, apiService, onBackAction, onTagAction, composer, 0);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) _composer;
        if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // For kind 1, value is the click action, data is the modifier, and holder is the subject
          // shown inside the button.
          final SubjectSmall item = (SubjectSmall) holder;
          ComposableLambda content = ComposableLambdas.rememberComposableLambda(878713025, new ContentLambda2(0, item), composer);
          ButtonUtils.Button((Function0) value, (Modifier) data, false, null, null, null, null, null, content, composer, 100663296);
        }
        return Unit.INSTANCE;
      }
      default:
    }
    Composer composer = (Composer) _composer;
    if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      composer.startReplaceableGroup(-1201398199);
      Object action = composer.rememberedValue();
      EmptyValue empty = ComposerEmpty.value;
      MutableState inputState = (MutableStateHolder) data;
      // Built once, with no keys. The handler keeps the list and states captured on the first run.
      if (action == empty) {
        MutableStateHolder actionState = (MutableStateHolder) holder;
        ItemList itemList = (ItemList) value;
        action = new ActionHandler(itemList, inputState, actionState, 3);
        composer.updateRememberedValue(action);
      }
      Function0 onClick = (Function0) action;
      composer.endGroup(false);
      // The button is enabled only when the input text is non-empty.
      boolean enabled = !TextUtils.isEmpty(((TextInputValue) inputState.getValue()).annotatedString.text);
      ButtonUtils.TextButton(onClick, null, enabled, null, null, null, null, null, null, EpisodeStyleKeys.styleKeyD, composer, 805306374, 506);
    }
    return Unit.INSTANCE;
  }

  public final Object value;

  public final Object data;

  public final Object holder;
}
