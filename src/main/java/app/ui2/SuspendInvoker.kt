/*
 * Runs the given suspend block once in the caller's coroutine.
 */
package app.ui2

internal suspend fun suspendInvoker(block: suspend () -> Unit): Unit = block()
