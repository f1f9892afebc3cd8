package foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable for the Java files, which cannot call it (its Role is a value class). */
object Clickables {
    /** `modifier.clickable(onClick = onClick)`: enabled, no label, no role; no modifier is Modifier. */
    @JvmStatic
    fun clickable(modifier: Modifier?, onClick: () -> Unit): Modifier = (modifier ?: Modifier).clickable(onClick = onClick)
}
