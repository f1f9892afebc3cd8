package views

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The login package's small views that the compiled-form lambdas call (ComposeLambda variant 0). */
object LoginViews {
    /** [text] that runs [onClick] when tapped. */
    @JvmStatic
    @Composable
    fun clickableText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Text(text, modifier.clickable(onClick = onClick))
    }
}
