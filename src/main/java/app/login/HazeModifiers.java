package app.login;

import app.filter.ItemFilter;
import app.filter.Modifier;

import blur.BlurState;

import functions.Function1;

import graphics.Colors;

import helpers.ProxyConfig;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;

import shapes.CornerShape;
import shapes.CornerShapes;

/**
 * Background modifier that blurs behind the shape when a wallpaper is present.
 */
public abstract class HazeModifiers {
    /**
     * The value used when nothing is provided comes from DefaultValueFactory(0). Whatever is read
     * is cast to WallpaperBlurScope.
     */
    public static final CompositionLocal hazeLocal = new CompositionLocal(new DefaultValueFactory(0));

    public static final ItemFilter hazeBackground(boolean selected, CornerShape shape, Composer composer, int defaults) {
        composer.startReplaceGroup(-1220632807);
        // When bit 2 of defaults is set, the shape passed in is replaced with rounded(18).
        if ((defaults & 2) != 0) {
            shape = CornerShapes.rounded(18);
        }
        WallpaperBlurScope wallpaperBlurScope = (WallpaperBlurScope) composer.consume(hazeLocal);
        boolean hasWallpaper = wallpaperBlurScope.hasWallpaper;
        Modifier base = Modifier.EMPTY;
        // Blur needs both a wallpaper and a hazeState. Otherwise only the clip is applied.
        if (hasWallpaper) {
            BlurState hazeState = wallpaperBlurScope.hazeState;
            if (hazeState != null) {
                long baseColor;
                float alpha;
                // Selected surfaces use a lighter tint: 0.18 alpha against 0.22.
                if (selected) {
                    baseColor = Colors.selectedTint;
                    alpha = 0.18f;
                } else {
                    baseColor = Colors.defaultTint;
                    alpha = 0.22f;
                }
                long tint = Colors.withAlpha(alpha, baseColor);
                ItemFilter clipped = ProxyConfig.clip(base, shape);
                composer.startReplaceGroup(391563329);
                // The updater is rebuilt only when the scope instance or the tint changes;
                // otherwise the remembered one is used again.
                boolean changed = composer.changedInstance(wallpaperBlurScope) | composer.changed(tint);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = new HazeProgressStyleUpdater(wallpaperBlurScope, tint);
                    composer.updateRememberedValue(remembered);
                }
                Function1 styleUpdater = (Function1) remembered;
                composer.end(false);
                ItemFilter hazed = dev.chrisbanes.haze.a_2.a(clipped, hazeState, styleUpdater);
                // This closes the outer group opened at the top. Every return must close it
                // exactly once.
                composer.end(false);
                return hazed;
            }
        }
        ItemFilter clipped = ProxyConfig.clip(base, shape);
        composer.end(false);
        return clipped;
    }
}
