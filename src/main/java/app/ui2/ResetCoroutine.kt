package app.ui2

/**
 * Coroutine: call the action with false.
 */
internal suspend fun reset(
    action: suspend (Boolean) -> Unit
) {
    // The action is invoked exactly once, always with false.
    action(false)
}
