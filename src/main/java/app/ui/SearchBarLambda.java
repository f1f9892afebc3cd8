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

public final class SearchBarLambda implements Function2 {
  public final String subtitle;
  public final int title;
  public final String level;
  public final App app;
  public final NavHostController navigator;

  /**
   * The parameter order (level, subtitle, title) differs from the field order. TagSubjectsScreen
   * receives them in that parameter order.
   */
  public SearchBarLambda(
      String level, String subtitle, int title, App app2, NavHostController nav) {
    this.title = title;
    this.subtitle = subtitle;
    this.level = level;
    this.app = app2;
    this.navigator = nav;
  }

  @Override
  public Object invoke(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ApiService apiService = this.app.getApi();
      composer.startReplaceableGroup(-1259677865);
      NavHostController navigator = this.navigator;
      // Both callbacks are keyed on the navigator, so a new navigator rebuilds both; otherwise the
      // remembered instances are reused.
      boolean changed = composer.changed(navigator);
      Object changedValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (changed || changedValue == empty) {
        // NavigateAction kind 5 pops the back stack.
        changedValue = new NavigateAction(navigator, 5);
        composer.updateRememberedValue(changedValue);
      }
      composer.endReplaceableGroup();
      Function0 onBack = (Function0) changedValue;
      composer.startReplaceableGroup(-1259675381);
      changed = composer.changed(navigator);
      Object onSearch = composer.rememberedValue();
      if (changed || onSearch == empty) {
        onSearch = new NavigationLambda(navigator, 3);
        composer.updateRememberedValue(onSearch);
      }
      composer.endReplaceableGroup();
      Function1 onSearchLambda = (Function1) onSearch;
      String str = this.subtitle;
      TagSubjectsPage.TagSubjectsScreen(level, str, title, apiService, onBack, onSearchLambda, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
