/*
 * Two static ComposableLambda instances built once at class initialization. Both wrap the same
 * AppContentLambdaKt.getAppContent() body under different keys, with tracking turned off.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {

  // ----- class fields -----
  public static final ComposableLambda cachedContentA;
  public static final ComposableLambda cachedContentB;

  static {
    cachedContentA = ComposableLambdaKt.composableLambdaInstance(649205031, false, AppContentLambdaKt.getAppContent());
    cachedContentB = ComposableLambdaKt.composableLambdaInstance(-71354201, false, AppContentLambdaKt.getAppContent());
  }
}
