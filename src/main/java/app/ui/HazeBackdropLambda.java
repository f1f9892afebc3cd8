package app.ui;

import app.blur.BlurState;
import app.composables.ComposableLambdas;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.Colors;
import app.lang.Unit;
import app.login.HazeModifiers;
import app.login.HazeStyleUpdater;
import app.login.WallpaperBlurScope;
import app.material.LocalTypography;
import app.material.SurfaceDefaults;
import app.material.SurfaceKt;
import app.filter.Modifier;
import app.modifier.ModifierCompanion;
import app.navigation.BackStack;
import app.navigation.Navigator;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.CompositionLocal;
import app.theme.Themes;
import app.tokens.ElevationTokens;

/**
 * Draws the navigation bar surface. When hazeEnabled is false it emits nothing.
 */
public final class HazeBackdropLambda implements Function2 {
  public final boolean hazeEnabled;
  public final WallpaperBlurScope tintState;
  public final BackStack hazeState;
  public final Navigator navigator;

  public HazeBackdropLambda(
      boolean hazeEnabled, WallpaperBlurScope ts, BackStack hs, Navigator nav) {
    this.hazeEnabled = hazeEnabled;
    this.tintState = ts;
    this.hazeState = hs;
    this.navigator = nav;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (hazeEnabled) {
        boolean darkTheme = Themes.isDarkTheme(composer);
        // This group must be closed on every path; endGroup below does so.
        composer.startReplaceableGroup(296546422);

        long backdropColor;
        // With a wallpaper the backdrop is transparent so the blur shows through. Otherwise the
        // color comes from LocalTypography.
        if (tintState.hasWallpaper) {
          backdropColor = Colors.transparent;
        } else {
          float elevation = SurfaceDefaults.elevation;
          float level = ElevationTokens.level;
          backdropColor = LocalTypography.colorFor(37, composer);
        }
        composer.endGroup(false);
        final long finalBackdropColor = backdropColor;

        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        CompositionLocal hazeLocal = HazeModifiers.hazeLocal;
        // Closed once on each branch: at the second endGroup on the blur path, or in the else
        // branch.
        composer.startReplaceableGroup(601395730);
        final WallpaperBlurScope hazeCtx = (WallpaperBlurScope) composer.consume(HazeModifiers.hazeLocal);
        BlurState blurState;
        Modifier backdropModifier;
        // Blur applies only when there is a wallpaper and its blur state is non-null; otherwise
        // the plain modifier is used.
        if (hazeCtx.hasWallpaper && (blurState = hazeCtx.hazeState) != null) {
          // blur radius scales from 0 to 20 with the blur percentage
          final float blurRadius = hazeCtx.blurAmount / 100.0f * 20.0f;

          // Dark theme tints black at alpha 0.28; light theme tints white at 0.35. For example,
          // blurAmount 50 gives a radius of 10.0.
          final float tintAlpha = darkTheme ? 0.28f : 0.35f;
          final long tintColor = darkTheme ? Colors.black : Colors.white;

          final long resolvedTint = Colors.withAlpha(tintAlpha, tintColor);

          composer.startReplaceableGroup(-347112173);
          // The updater is rebuilt only when the radius or tint changes, such as after a theme
          // switch, or on first composition.
          boolean invalidated = composer.changed(blurRadius) | composer.changed(resolvedTint);
          Object hazeRule = composer.rememberedValue();
          if (invalidated || hazeRule == ComposerEmpty.value) {
            hazeRule = new HazeStyleUpdater(blurRadius, resolvedTint);
            composer.updateRememberedValue(hazeRule);
          }
          Function1 hazeStyle = (Function1) hazeRule;
          composer.endGroup(false);
          backdropModifier = dev.chrisbanes.haze.a_2.a(companion, blurState, hazeStyle);
          composer.endGroup(false);
        } else {
          composer.endGroup(false);
          backdropModifier = companion;
        }

        SurfaceKt.Surface(
            backdropModifier,
            finalBackdropColor,
            0L,
            0.0f,
            null,
            ComposableLambdas.rememberComposableLambda(969776959, new NavigationBarLambda(hazeState, 0, navigator), composer),
            composer,
            196608);
      }
    }
    return Unit.INSTANCE;
  }
}
