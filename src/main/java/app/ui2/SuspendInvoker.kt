package app.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block in the caller's coroutine and returns once it completes.
 */
internal suspend fun suspendInvoker(block: suspend () -> Unit): Unit = block()

/** [suspendInvoker] as a launch block (MultiActionLambda kind 13); the second argument is unused. */
class SuspendInvoker(private val block: suspend () -> Unit, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = suspendInvoker(block)
}
