/*
 * Awaits the given suspending refresh action in the caller's coroutine.
 */
package app.ui2

suspend fun refresh(refreshAction: suspend () -> Unit) {
    refreshAction()
}
