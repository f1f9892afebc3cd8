package app.ui.color

import androidx.compose.ui.graphics.Color

/**
 * A wallpaper's average luminance (0 to 1) and the colour built from its dominant hue.
 */
data class DominantColor(val brightness: Float, val color: Color)
