/*
 * Composable body for the bottom-bar slot. It picks a backdrop color and builds a modifier that
 * applies a haze blur only when the composition-local glass style has a wallpaper and a haze
 * state. It then draws a Surface with that color and modifier, whose content is a
 * NavigationBarLambda for the current destination and navigator. The blur style object is
 * remembered and rebuilt only when the blur radius or tint changes.
 */
package app.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import app.login.HazeModifiers;
import app.login.HazeStyleUpdater;
import app.login.WallpaperBlurScope;
import dev.chrisbanes.haze.HazeChildKt;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import material.SurfaceKt;

/**
 * Draws the navigation bar surface. When showBottomBar is false it emits nothing.
 */
public final class HazeBackdropLambda implements Function2 {
  public final boolean showBottomBar;
  /**
   * Only its hasWallpaper flag is read here, to choose the backdrop color; the blur itself uses
   * the style read from HazeModifiers.hazeLocal.
   */
  public final WallpaperBlurScope glassStyle;
  public final NavDestination currentDestination;
  public final NavHostController navigator;

  public HazeBackdropLambda(
      boolean showBottomBar, WallpaperBlurScope glassStyle, NavDestination currentDestination,
      NavHostController navigator) {
    this.showBottomBar = showBottomBar;
    this.glassStyle = glassStyle;
    this.currentDestination = currentDestination;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object _composer, Object _changed) {
    Composer composer = (Composer) _composer;
    // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
    // whole body is skipped and the previous output kept.
    if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (showBottomBar) {
        // Read once up front because the blur tint below depends on it.
        boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // This group must be closed on every path; endReplaceableGroup below does so.
        composer.startReplaceableGroup(296546422);

        long backdropColor;
        // With a wallpaper the backdrop is transparent so the blur shows through. Otherwise the
        // color comes from navigationBarContainerColor.
        if (glassStyle.hasWallpaper) {
          backdropColor = Colors.transparent;
        } else {
          backdropColor = material.SurfaceKt.navigationBarContainerColor(composer, 0);
        }
        composer.endReplaceableGroup();

        Modifier companion = Modifier.Companion;
        // Closed once on each branch: at the second endReplaceableGroup on the blur path, or in the
        // else branch.
        composer.startReplaceableGroup(601395730);
        // This composition-local style decides whether blur is applied, and may differ from the
        // captured glassStyle.
        final WallpaperBlurScope localGlassStyle = composer.consume(HazeModifiers.hazeLocal);
        HazeState blurState;
        Modifier backdropModifier;
        // Both conditions are required; a wallpaper without a haze state falls to the plain
        // modifier.
        if (localGlassStyle.hasWallpaper && (blurState = localGlassStyle.hazeState) != null) {
          // blur radius scales from 0 to 20 with the blur percentage
          final float blurRadius = localGlassStyle.blurAmount / 100.0f * 20.0f;

          // Dark theme tints with black at 0.28 alpha; light theme uses white at 0.35 alpha.
          final float tintAlpha = darkTheme ? 0.28f : 0.35f;
          final long tintColor = darkTheme ? Colors.black : Colors.white;

          final long resolvedTint = Colors.withAlpha(tintAlpha, tintColor);

          composer.startReplaceableGroup(-347112173);
          // The non-short-circuit | makes both changed calls run on every composition, so both
          // values are recorded each time.
          boolean invalidated = composer.changed(blurRadius) | composer.changed(resolvedTint);
          Object hazeRule = composer.rememberedValue();
          // A new HazeStyleUpdater is built on first composition or when radius or tint changed;
          // otherwise the remembered one is reused.
          if (invalidated || hazeRule == Composer.Companion.getEmpty()) {
            hazeRule = new HazeStyleUpdater(blurRadius, resolvedTint);
            composer.updateRememberedValue(hazeRule);
          }
          Function1 hazeStyle = (Function1) hazeRule;
          composer.endReplaceableGroup();
          // The style is left unspecified and supplied through the remembered updater function
          // instead.
          backdropModifier = HazeChildKt.hazeEffect(companion, blurState, HazeStyle.Companion.getUnspecified(), hazeStyle);
          // Closes group 601395730 on the blur path; the else branch closes it on its own.
          composer.endReplaceableGroup();
        } else {
          composer.endReplaceableGroup();
          backdropModifier = companion;
        }

        // The Surface gets the chosen modifier and color, and a remembered NavigationBarLambda as
        // its content.
        SurfaceKt.Surface(
            backdropModifier,
            backdropColor,
            0L,
            0.0f,
            null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(969776959, true, new NavigationBarLambda(currentDestination, 0, navigator), composer, 54),
            composer,
            196608);
      }
    }
    return Unit.INSTANCE;
  }
}
