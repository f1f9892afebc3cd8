package app.ui;

import app.composables.ComposableLambda;
import app.composables.ComposableLambdas;
import app.functions.Function2;
import app.graphics.Colors;
import app.lang.Unit;
import app.login.WallpaperBlurScope;
import app.material.ScaffoldKt;
import app.navigation.BackStack;
import app.navigation.Navigator;
import app.runtime.Composer;
import app.runtime.MutableStateHolder;
import app.state.ScaffoldTarget;

import com.prireren.ywylite.App;

/**
 * Builds a Scaffold whose backdrop slot is HazeBackdropLambda and whose content is
 * ComposeContentLambda2 kind 0.
 */
public final class HazeScreenLambda implements Function2 {
  public final boolean hazeEnabled;
  public final WallpaperBlurScope tint;
  public final BackStack hazeState;
  public final Navigator navigator;
  public final App app;
  public final MutableStateHolder pageState;
  public final ScaffoldTarget target;

  public HazeScreenLambda(
      boolean hazeEnabled,
      WallpaperBlurScope tint,
      BackStack hazeState,
      Navigator navigator,
      App app2,
      MutableStateHolder pageState,
      ScaffoldTarget target) {
    this.hazeEnabled = hazeEnabled;
    this.tint = tint;
    this.hazeState = hazeState;
    this.navigator = navigator;
    this.app = app2;
    this.pageState = pageState;
    this.target = target;
  }

  @Override
  public Object invoke(final Object composerObj, final Object flags) {
    Composer composer = (Composer) composerObj;
    // Skips only when the low two change bits equal 2 and the composer reports skipping.
    if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      long onSurface = Colors.transparent;
      // The fixed keys tie each lambda to its slot across recompositions. Changing a key yields a
      // new lambda instance in that slot.
      ComposableLambda styleFunction =
          ComposableLambdas.rememberComposableLambda(
              -821173567,
              new HazeBackdropLambda(hazeEnabled, tint, hazeState, navigator),
              composer);
      ScaffoldKt.Scaffold(
          null, null, styleFunction, null, null, 0, onSurface, 0L, null,
          ComposableLambdas.rememberComposableLambda(
              -2099824969,
              new ComposeContentLambda2(navigator, app, pageState, target, 0),
              composer),
          composer, 806879616, 443);
    }
    return Unit.INSTANCE;
  }
}
