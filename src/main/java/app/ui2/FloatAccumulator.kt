package app.ui2

import kotlin.jvm.internal.Ref

class FloatAccumulator(
    val total: Ref.FloatRef,
    val variant: Int,
) : Function2<androidx.compose.ui.input.pointer.PointerInputChange, Float, Unit> {
    /**
     * Both variants add dragAmount to total.element and ignore change. For example, 3.0 followed by 1.5 and
     * then -0.5 gives 4.0.
     */
    override fun invoke(change: androidx.compose.ui.input.pointer.PointerInputChange, dragAmount: Float) {
        when (variant) {
            0 -> {
                total.element += dragAmount
            }
            else -> {
                total.element += dragAmount
            }
        }
    }
}
