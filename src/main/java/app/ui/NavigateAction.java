package app.ui;

import app.functions.Function0;
import app.lang.Unit;
import app.navigation.Navigator;

/**
 * Kinds 0, 6 and 8 open search, 1 calendar, 9 settings, 12 account settings, 13 cache settings and
 * 14 proxy settings. Every other kind pops the back stack.
 */
public final class NavigateAction implements Function0 {
  public final int kind;

  public NavigateAction(final Navigator navigator, final int kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        Navigator.navigate(navigator, "search", null, 6);
        return unit;
      case 1:
        Navigator.navigate(navigator, "calendar", null, 6);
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
        Navigator.navigate(navigator, "search", null, 6);
        return unit;
      case 7:
        navigator.popBackStack();
        return unit;
      case 8:
        Navigator.navigate(navigator, "search", null, 6);
        return unit;
      case 9:
        Navigator.navigate(navigator, "settings", null, 6);
        return unit;
      case 10:
        navigator.popBackStack();
        return unit;
      case 11:
        navigator.popBackStack();
        return unit;
      case 12:
        Navigator.navigate(navigator, "account_settings", null, 6);
        return unit;
      case 13:
        Navigator.navigate(navigator, "cache_settings", null, 6);
        return unit;
      case 14:
        Navigator.navigate(navigator, "proxy_settings", null, 6);
        return unit;
      // Any kind not listed, including those above 14, falls through to popBackStack.
      default:
    }
    navigator.popBackStack();
    return unit;
  }

  public final Navigator navigator;
}
