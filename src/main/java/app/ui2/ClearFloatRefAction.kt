/*
 * Callable action that resets a shared Ref.FloatRef to zero whenever it is invoked.
 */
package app.ui2

import kotlin.jvm.internal.Ref

internal class ClearFloatRefAction(
    private val ref: Ref.FloatRef,
    private val mode: Int
) : Function0<Unit> {
    override operator fun invoke() {
        // Any mode value, zero or not, stores 0.0f.
        when (mode) {
            0 -> ref.element = 0.0f
            else -> ref.element = 0.0f
        }
    }
}
