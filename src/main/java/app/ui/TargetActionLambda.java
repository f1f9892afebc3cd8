package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes MainScaffold for the captured target.
 */
public final class TargetActionLambda implements Function2 {
  public final int changed;

  public final int kind;

  public TargetActionLambda(final Density app2, final int changed, final int kind) {
    this.kind = kind;
    this.app = app2;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    ((Integer) _changed).intValue();
    // Both kind 0 and every other kind make the same call with the same flags.
    switch (this.kind) {
      case 0: {
        // Bit 1 is forced on before the flags are recomputed.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainNavKt.MainScaffold(this.app, composer, i);
        return Unit.INSTANCE;
      }
      default: {
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        MainNavKt.MainScaffold(this.app, composer, i);
        return Unit.INSTANCE;
      }
    }
  }

  public final Density app;
}
