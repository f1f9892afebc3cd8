package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding for the Java files, which cannot pass a Dp: sizes are the dp values as Floats. */
object Paddings {
    /** `modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)`. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
