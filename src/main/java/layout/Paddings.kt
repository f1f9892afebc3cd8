package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding for the Java files, which cannot call the Dp forms: sizes are raw dp Floats.
 */
object Paddings {
    /** [modifier].padding(horizontal = [horizontal] dp, vertical = [vertical] dp). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
}
