package app.ui;

import app.bangumi.ApiService;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.navigation.Navigator;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyValue;
import app.ui2.SearchPage;

import com.prireren.ywylite.App;

public final class SearchBarLambda implements Function2 {
  public final String subtitle;
  public final int title;
  public final String level;
  public final App app;
  public final Navigator navigator;

  /**
   * The parameter order (level, subtitle, title) differs from the field order. SearchScreen
   * receives them in that parameter order.
   */
  public SearchBarLambda(
      String level, String subtitle, int title, App app2, Navigator nav) {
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
      ApiService apiService = this.app.apiService();
      composer.startReplaceableGroup(-1259677865);
      Navigator navigator = this.navigator;
      // Both callbacks are keyed on the navigator, so a new navigator rebuilds both; otherwise the
      // remembered instances are reused.
      boolean changed = composer.changed(navigator);
      Object changedValue = composer.rememberedValue();
      EmptyValue empty = ComposerEmpty.value;
      if (changed || changedValue == empty) {
        // NavigateAction kind 5 pops the back stack.
        changedValue = new NavigateAction(navigator, 5);
        composer.updateRememberedValue(changedValue);
      }
      composer.endGroup(false);
      Function0 onBack = (Function0) changedValue;
      composer.startReplaceableGroup(-1259675381);
      changed = composer.changed(navigator);
      Object onSearch = composer.rememberedValue();
      if (changed || onSearch == empty) {
        onSearch = new NavigationLambda(navigator, 3);
        composer.updateRememberedValue(onSearch);
      }
      composer.endGroup(false);
      Function1 onSearchLambda = (Function1) onSearch;
      String str = this.subtitle;
      SearchPage.SearchScreen(level, str, title, apiService, onBack, onSearchLambda, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
