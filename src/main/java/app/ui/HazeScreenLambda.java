package app.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import kotlin.Unit;
import app.login.WallpaperBlurScope;
import material.ScaffoldKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import com.prireren.ywylite.App;

/**
 * Builds a Scaffold whose backdrop slot is HazeBackdropLambda and whose content is
 * ComposeContentLambda2 kind 0.
 */
public final class HazeScreenLambda implements Function2 {
  public final boolean hazeEnabled;
  public final WallpaperBlurScope tint;
  public final NavDestination hazeState;
  public final NavHostController navigator;
  public final App app;
  public final State pageState;
  public final Density target;

  public HazeScreenLambda(
      boolean hazeEnabled,
      WallpaperBlurScope tint,
      NavDestination hazeState,
      NavHostController navigator,
      App app2,
      State pageState,
      Density target) {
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
      Function2 styleFunction =
          ComposableLambdaKt.rememberComposableLambda(
              -821173567,
              true,
              new HazeBackdropLambda(hazeEnabled, tint, hazeState, navigator),
              composer, 54);
      ScaffoldKt.Scaffold(
          null, null, styleFunction, null, null, 0, onSurface, 0L, null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(
              -2099824969,
              true,
              new ComposeContentLambda2(navigator, app, pageState, target, 0),
              composer, 54),
          composer, 806879616, 443);
    }
    return Unit.INSTANCE;
  }
}
