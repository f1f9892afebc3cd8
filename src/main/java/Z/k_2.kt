/*
 * Pairs two q_2 values a and b: d holds only when both hold, f folds through a before b, and
 * toString brackets that fold joined by j_2, e.g. "[x, y]".
 */
package Z

class k_2(
    val a: q_2,
    val b: q_2,
) : q_2 {
    override fun d(predicate: (o_2) -> Boolean): Boolean = a.d(predicate) && b.d(predicate)

    override fun equals(other: Any?): Boolean =
        other is k_2 && a == other.a && b == other.b

    override fun <R> f(initial: R, operation: (R, o_2) -> R): R =
        b.f(a.f(initial, operation), operation)

    override fun hashCode(): Int = a.hashCode() + b.hashCode() * 31

    override fun toString(): String = buildString {
        append('[')
        append(f("", j_2.g))
        append(']')
    }
}
