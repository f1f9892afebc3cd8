package app.ui.color

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.ColorUtils

/**
 * The app's MaterialTheme. Light or dark as [isDark] says; with a wallpaper colour [seed] the
 * accent colours take its hue, otherwise Material's default schemes apply. The status bar icons
 * follow the theme.
 */
object AppTheme {
    /**
     * [brightness] (the wallpaper's average luminance) does not change the scheme: light or dark
     * is the user's choice, passed in as [isDark].
     */
    @Composable
    fun apply(isDark: Boolean, seed: Color?, brightness: Float?, content: @Composable () -> Unit) {
        val colorScheme = if (seed == null) {
            if (isDark) darkColorScheme() else lightColorScheme()
        } else {
            val hsl = FloatArray(3)
            ColorUtils.colorToHSL(seed.toArgb(), hsl)
            val hue = hsl[0]
            // Same hue; saturation and lightness fixed per role and mode.
            fun tone(saturation: Float, lightness: Float) = Color.hsl(hue, saturation, lightness)
            if (isDark) {
                darkColorScheme(
                    primary = tone(0.55f, 0.80f),
                    onPrimary = tone(0.55f, 0.20f),
                    primaryContainer = tone(0.55f, 0.30f),
                    onPrimaryContainer = tone(0.55f, 0.90f),
                    secondary = tone(0.25f, 0.80f),
                    onSecondary = tone(0.25f, 0.20f),
                    secondaryContainer = tone(0.25f, 0.30f),
                    onSecondaryContainer = tone(0.25f, 0.90f),
                )
            } else {
                lightColorScheme(
                    primary = tone(0.55f, 0.40f),
                    onPrimary = Color.White,
                    primaryContainer = tone(0.55f, 0.90f),
                    onPrimaryContainer = tone(0.55f, 0.10f),
                    secondary = tone(0.25f, 0.40f),
                    onSecondary = Color.White,
                    secondaryContainer = tone(0.25f, 0.90f),
                    onSecondaryContainer = tone(0.25f, 0.10f),
                )
            }
        }
        val view = LocalView.current
        if (!view.isInEditMode) SideEffect(WindowAppearanceAction(view, isDark))
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
