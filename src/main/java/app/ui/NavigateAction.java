/*
 * Navigation callback whose kind selects either a push of a fixed route ("search", "calendar",
 * "settings", "account_settings", "cache_settings" or "proxy_settings") or a pop of the back
 * stack. Several kinds share the same action. Routes are pushed with no options and no navigator
 * extras.
 */
package app.ui;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
  public final int kind;

  public NavigateAction(final NavHostController navigator, final int kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        navigator.navigate("search", null, null);
        return unit;
      case 1:
        navigator.navigate("calendar", null, null);
        return unit;
      case 2:
        navigator.popBackStack();
        return unit;
      case 3:
        navigator.popBackStack();
        return unit;
      case 4:
        navigator.popBackStack();
        return unit;
      case 5:
        navigator.popBackStack();
        return unit;
      case 6:
        navigator.navigate("search", null, null);
        return unit;
      case 7:
        navigator.popBackStack();
        return unit;
      case 8:
        navigator.navigate("search", null, null);
        return unit;
      case 9:
        navigator.navigate("settings", null, null);
        return unit;
      case 10:
        navigator.popBackStack();
        return unit;
      case 11:
        navigator.popBackStack();
        return unit;
      case 12:
        navigator.navigate("account_settings", null, null);
        return unit;
      case 13:
        navigator.navigate("cache_settings", null, null);
        return unit;
      case 14:
        navigator.navigate("proxy_settings", null, null);
        return unit;
      // Every listed case returns, so only kinds outside 0 to 14 fall through to the pop below.
      default:
    }
    navigator.popBackStack();
    return unit;
  }

  public final NavHostController navigator;
}
