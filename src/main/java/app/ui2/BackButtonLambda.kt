package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.compose.emit

/**
 * A top bar's back button: an IconButton with the back arrow that calls [onBack]. [kind] is the
 * caller's slot number (9 the collection bar, 20 the tag search bar); every kind draws the same.
 */
class BackButtonLambda(private val onBack: () -> Unit, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit(0) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        }
    }
}
