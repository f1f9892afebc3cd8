package layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size for the Java files, which cannot pass a Dp: the size is the dp value as a Float. */
object Sizes {
    /** `modifier.size(size.dp)`. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
