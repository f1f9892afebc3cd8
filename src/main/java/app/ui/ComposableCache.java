package app.ui;

import app.composables.ComposableLambda;

/**
 * Built once at class load, so every use shares the same two lambda instances.
 */
public abstract class ComposableCache {

  // ----- class fields -----
  public static final ComposableLambda cachedContentA;
  public static final ComposableLambda cachedContentB;

  static {
    final AppContentLambda modeA = AppContentLambda.modeA;
    cachedContentA = new ComposableLambda(649205031, modeA, false);
    final AppContentLambda modeB = AppContentLambda.modeB;
    cachedContentB = new ComposableLambda(-71354201, modeB, false);
  }
}
