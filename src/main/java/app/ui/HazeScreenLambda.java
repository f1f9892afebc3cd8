/*
 * Composable body that lays out a Scaffold with a transparent container color. It passes the
 * captured values unchanged into two remembered lambdas under fixed keys: the bottom-bar backdrop
 * and the screen content. The nulls and zeros take Scaffold's defaults, and the trailing integers
 * are the composer's packed flag masks.
 */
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
 * Builds a Scaffold whose bottom bar slot is HazeBackdropLambda and whose content is
 * ScaffoldContentLambda kind 0.
 */
public final class HazeScreenLambda implements Function2 {
  /**
   * These four values feed only the bottom bar.
   */
  public final boolean showBottomBar;
  public final WallpaperBlurScope glassStyle;
  public final NavDestination currentDestination;
  public final NavHostController navigator;
  /**
   * app, accessToken and baseDensity feed only the content lambda; navigator feeds both.
   */
  public final App app;
  public final State accessToken;
  public final Density baseDensity;

  public HazeScreenLambda(
      boolean showBottomBar,
      WallpaperBlurScope glassStyle,
      NavDestination currentDestination,
      NavHostController navigator,
      App app,
      State accessToken,
      Density baseDensity) {
    this.showBottomBar = showBottomBar;
    this.glassStyle = glassStyle;
    this.currentDestination = currentDestination;
    this.navigator = navigator;
    this.app = app;
    this.accessToken = accessToken;
    this.baseDensity = baseDensity;
  }

  @Override
  public Object invoke(final Object composerObj, final Object flags) {
    Composer composer = (Composer) composerObj;
    // No parameter changed and skipping is allowed, so the previous scaffold is kept.
    if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The scaffold paints no background color of its own.
      long containerColor = Colors.transparent;
      Function2 bottomBar =
          ComposableLambdaKt.rememberComposableLambda(
              -821173567,
              true,
              new HazeBackdropLambda(showBottomBar, glassStyle, currentDestination, navigator),
              composer, 54);
      // The bottom bar goes in the third slot, and the content lambda, built with kind 0, is the
      // last argument before the composer.
      ScaffoldKt.Scaffold(
          null, null, bottomBar, null, null, 0, containerColor, 0L, null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(
              -2099824969,
              true,
              new ScaffoldContentLambda(navigator, app, accessToken, baseDensity, 0),
              composer, 54),
          composer, 806879616, 443);
    }
    return Unit.INSTANCE;
  }
}
