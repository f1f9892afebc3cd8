package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Runs [content] in this composer. Compiled-form Kotlin classes hold an explicit Composer and
 * reach real @Composable functions through it.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.emit(changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}

/**
 * Draws a compiled-form content lambda (a (Composer, Int) function such as PageContentLambda or a
 * ComposableLambda slot) from source-form code.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun show(content: Any) {
    (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
}
