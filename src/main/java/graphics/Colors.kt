package graphics

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/**
 * Colours for the Java files, as the raw packed value Java sees a Color as (a Long).
 */
object Colors {
    // The two tint values are not visible in the tree (the compiled form names them only):
    // white for a selected surface and black otherwise, the glass tints the bar uses.
    /** Glass tint of a selected surface. */
    @JvmField val selectedTint: Long = Color.White.value.toLong()

    /** Glass tint of any other surface. */
    @JvmField val defaultTint: Long = Color.Black.value.toLong()

    // The highlighted row's container is not visible in the tree either (named only): a light
    // grey wash that shows over the light and the dark surface.
    /** Container of a highlighted subject row (SubjectListItem). */
    @JvmField val accent: Long = Color.Gray.copy(alpha = 0.2f).value.toLong()

    /** Color.Transparent (bar containers). */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.Black (the bar's glass tint in the dark theme). */
    @JvmField val black: Long = Color.Black.value.toLong()

    /** Color.White (icons drawn over a cover). */
    @JvmField val white: Long = Color.White.value.toLong()

    /** `local provides color` for a packed [color]. */
    @JvmStatic
    fun provide(local: ProvidableCompositionLocal<Color>, color: Long): ProvidedValue<Color> = local provides Color(color.toULong())

    /** [color] with its alpha set to [alpha] (Color.copy(alpha = ...)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The scheme's error colour. */
    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    /** The scheme's primary colour. */
    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    /** The scheme's onSecondaryContainer colour. */
    @JvmStatic
    fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

    /** The scheme's onSurfaceVariant colour. */
    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}
