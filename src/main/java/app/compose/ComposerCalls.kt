package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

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

/**
 * Draws a compiled-form RowScope content lambda (a button's label slot) in this row. A slot is a
 * ComposableLambda, which is every FunctionN at once, so it is called as one rather than cast to
 * a function type (Kotlin's cast takes it for a two-argument function).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.showRow(content: Any) {
    if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
    else (content as (RowScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
}
