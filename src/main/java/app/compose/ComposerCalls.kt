package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in this composer. Compiled-form Kotlin classes hold an explicit Composer and
 * reach real @Composable functions through it.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.emit(changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}
