/*
 * Renders a chip or tab label as a composable lambda: its text, or an empty string when null,
 * unless recomposition can skip it.
 */
package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.emit

/** A chip or tab label: the text alone. */
class TextLabel(private val label: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.emit(0) { Text(label ?: "") }
        }
    }
}
