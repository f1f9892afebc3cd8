package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes BackgroundLayer with the captured changed flags.
 */
public final class FlagUpdateLambda implements Function2 {
  public final int changed;

  public FlagUpdateLambda(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Bit 1 is forced on before the flags are recomputed for the call.
    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    MainNavKt.BackgroundLayer(composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
