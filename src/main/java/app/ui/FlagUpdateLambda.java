package app.ui;

import app.functions.Function2;
import app.lang.Unit;
import app.runtime.ChangedBits;
import app.runtime.Composer;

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
    int iUpdateChangedFlags = ChangedBits.updateChangedFlags(this.changed | 1);
    MainNav.BackgroundLayer(iUpdateChangedFlags, composer);
    return Unit.INSTANCE;
  }
}
