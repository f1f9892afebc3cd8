package app.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine: call the action with false.
 */
internal suspend fun reset(
    action: suspend (Boolean) -> Unit
) {
    // The action is invoked exactly once, always with false.
    action(false)
}

/** [reset] as a launch block (MultiActionLambda kind 12); the second argument is unused. */
class ResetCoroutine(private val action: suspend (Boolean) -> Unit, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reset(action)
}
