/*
 * Restart callback that calls MainNavKt.BackgroundLayer again with the composer it receives. The
 * changed argument it is invoked with is ignored in favour of the captured value with bit 1 set,
 * passed through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundLayerRestartLambda implements Function2 {
  public final int changed;

  public BackgroundLayerRestartLambda(int changed) {
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    MainNavKt.BackgroundLayer(composer, flags);
    return Unit.INSTANCE;
  }
}
