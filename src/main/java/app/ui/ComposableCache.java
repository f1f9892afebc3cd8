package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load, so every use shares the same two lambda instances.
 */
public abstract class ComposableCache {

  // ----- class fields -----
  public static final ComposableLambda cachedContentA;
  public static final ComposableLambda cachedContentB;

  static {
    final Object modeA = AppContentLambdaKt.getAppContent();
    cachedContentA = ComposableLambdaKt.composableLambdaInstance(649205031, false, modeA);
    final Object modeB = AppContentLambdaKt.getAppContent();
    cachedContentB = ComposableLambdaKt.composableLambdaInstance(-71354201, false, modeB);
  }
}
