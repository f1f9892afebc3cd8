package app.ui2

import kotlin.jvm.internal.Ref

class FloatAccumulator(
    val total: Ref.FloatRef,
    val variant: Int,
) : Function2<androidx.compose.ui.input.pointer.PointerInputChange, Float, Unit> {
    /**
     * Both variants add p2 to total.element and ignore p1. For example, 3.0 followed by 1.5 and
     * then -0.5 gives 4.0.
     */
    override fun invoke(p1: androidx.compose.ui.input.pointer.PointerInputChange, p2: Float) {
        when (variant) {
            0 -> {
                val new = p2
                total.element += new
            }
            else -> {
                total.element += p2
            }
        }
    }
}
