/*
 * Builds a background Modifier that clips to a shape. When the wallpaper blur scope provided
 * through hazeLocal has a wallpaper and a HazeState, it also adds a tinted haze effect.
 * hazeBackground must be called during composition, because it reads the local through the
 * composer and keeps a remembered style updater inside a replace group.
 */
package app.login;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import dev.chrisbanes.haze.HazeChildKt;
import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.HazeStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.Colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import shapes.CornerShapes;

public abstract class HazeModifiers {
    public static final ProvidableCompositionLocal<WallpaperBlurScope> hazeLocal = CompositionLocalKt.staticCompositionLocalOf((Function0) new DefaultValueFactory(0));

    public static final Modifier hazeBackground(boolean selected, Shape shape, Composer composer, int defaults) {
        composer.startReplaceGroup(-1220632807);
        // Bit 2 of defaults marks shape as not given, so it becomes CornerShapes.rounded(18).
        if ((defaults & 2) != 0) {
            shape = CornerShapes.rounded(18);
        }
        WallpaperBlurScope wallpaperBlurScope = (WallpaperBlurScope) composer.consume(hazeLocal);
        boolean hasWallpaper = wallpaperBlurScope.hasWallpaper;
        Modifier base = Modifier.Companion;
        if (hasWallpaper) {
            HazeState hazeState = wallpaperBlurScope.hazeState;
            if (hazeState != null) {
                long baseColor;
                float alpha;
                // Selected uses selectedTint at alpha 0.18, otherwise defaultTint at 0.22; the
                // resulting tint feeds both the style updater and its remember key.
                if (selected) {
                    baseColor = Colors.selectedTint;
                    alpha = 0.18f;
                } else {
                    baseColor = Colors.defaultTint;
                    alpha = 0.22f;
                }
                long tint = Colors.withAlpha(alpha, baseColor);
                Modifier clipped = ClipKt.clip(base, shape);
                composer.startReplaceGroup(391563329);
                // A new HazeProgressStyleUpdater is built only when the scope instance or the tint
                // changes, or when nothing has been remembered yet.
                boolean changed = composer.changedInstance(wallpaperBlurScope) | composer.changed(tint);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new HazeProgressStyleUpdater(wallpaperBlurScope, tint);
                    composer.updateRememberedValue(remembered);
                }
                Function1 styleUpdater = (Function1) remembered;
                composer.endReplaceGroup();
                Modifier hazed = HazeChildKt.hazeEffect(clipped, hazeState, HazeStyle.Companion.getUnspecified(), styleUpdater);
                // Each return path ends the outer replace group started at entry, keeping the
                // composer's groups balanced.
                composer.endReplaceGroup();
                return hazed;
            }
        }
        Modifier clipped = ClipKt.clip(base, shape);
        composer.endReplaceGroup();
        return clipped;
    }
}
