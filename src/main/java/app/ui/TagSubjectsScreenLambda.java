/*
 * Draws the tag's subject page as a composable lambda. Unless Compose lets it skip, it takes the
 * ApiService from the App and remembers a back callback and a subject callback, both tied to the
 * navigator. It then passes tagName, tagSlug, type, the service and both callbacks to
 * TagSubjectsScreen.
 */
package app.ui;

import app.bangumi.ApiService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import app.ui2.TagSubjectsPage;

import com.prireren.ywylite.App;

public final class TagSubjectsScreenLambda implements Function2 {
  public final String tagSlug;
  public final int type;
  public final String tagName;
  public final App app;
  public final NavHostController navigator;

  /**
   * The parameter order (tagName, tagSlug, type) differs from the field order. TagSubjectsScreen
   * receives them in that parameter order.
   */
  public TagSubjectsScreenLambda(
      String tagName, String tagSlug, int type, App app, NavHostController navigator) {
    this.type = type;
    this.tagSlug = tagSlug;
    this.tagName = tagName;
    this.app = app;
    this.navigator = navigator;
  }

  @Override
  public Object invoke(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    // A value of 2 in the two low change bits, with a skipping composer, lets Compose keep the
    // last output, so nothing below runs.
    if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ApiService apiService = this.app.getApi();
      composer.startReplaceableGroup(-1259677865);
      NavHostController navigator = this.navigator;
      // Both callbacks are keyed on the navigator, so a new navigator rebuilds both; otherwise the
      // remembered instances are reused.
      boolean changed = composer.changed(navigator);
      Object back = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Composer.Empty marks a slot that has never held a value, so the first composition always
      // builds the callback.
      if (changed || back == empty) {
        // NavigateAction kind 5 pops the back stack.
        back = new NavigateAction(navigator, 5);
        composer.updateRememberedValue(back);
      }
      composer.endReplaceableGroup();
      Function0 onBack = (Function0) back;
      // A second group with its own key holds the subject callback, so the two remembered slots
      // stay apart; the same empty sentinel serves both checks.
      composer.startReplaceableGroup(-1259675381);
      changed = composer.changed(navigator);
      Object subject = composer.rememberedValue();
      if (changed || subject == empty) {
        subject = new NavigationLambda(navigator, 3);
        composer.updateRememberedValue(subject);
      }
      composer.endReplaceableGroup();
      Function1 onSubject = (Function1) subject;
      // The final 0 passes no change flags, so TagSubjectsScreen compares its own parameters.
      TagSubjectsPage.TagSubjectsScreen(tagName, tagSlug, type, apiService, onBack, onSubject, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
