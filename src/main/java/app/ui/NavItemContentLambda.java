/*
 * Slot content for one bottom-navigation item. Kind 0 draws the item's icon, and any other kind
 * draws its label as text. Both skip drawing when the changed flags report no change and the
 * composer allows skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconKt;
import material.TextKt;

public final class NavItemContentLambda implements Function2 {
  public final int kind;

  public NavItemContentLambda(final BottomNavItem item, final int kind) {
    this.kind = kind;
    this.item = item;
  }

  @Override
  public Object invoke(Object _composer, Object _changed) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) _composer;
        if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          BottomNavItem navItem = this.item;
          // The label doubles as the icon's content description.
          IconKt.Icon(navItem.icon, navItem.label, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) _composer;
        if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // Every Text style parameter takes its default; only the label string is given.
          TextKt.Text(this.item.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final BottomNavItem item;
}
