/*
 * Restart callback that calls MainNavKt.MainScaffold again with the captured density and the
 * captured changed value with bit 1 set. Both switch branches do the same thing, so the value of
 * kind does not change behavior.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes MainScaffold for the captured density.
 */
public final class MainScaffoldRestartLambda implements Function2 {
  public final int changed;

  public final int kind;

  public MainScaffoldRestartLambda(final Density baseDensity, final int changed, final int kind) {
    this.kind = kind;
    this.baseDensity = baseDensity;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    switch (this.kind) {
      case 0: {
        // Bit 1 is OR-ed in before updateChangedFlags derives the flags handed to MainScaffold.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainNavKt.MainScaffold(this.baseDensity, composer, i);
        return Unit.INSTANCE;
      }
      default: {
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainNavKt.MainScaffold(this.baseDensity, composer, i);
        return Unit.INSTANCE;
      }
    }
  }

  public final Density baseDensity;
}
