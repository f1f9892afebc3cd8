package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shapes for the Java files, which cannot call the Dp forms: sizes are raw dp Floats.
 */
object CornerShapes {
    /** RoundedCornerShape([size] dp). */
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}
