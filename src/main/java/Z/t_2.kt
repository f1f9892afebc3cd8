/*
 * Runs k on a freshly built s_2 while publishing that state in the single slot j for the length of
 * the call.
 */
package Z

import java.util.concurrent.atomic.AtomicReference

class t_2(
    val i: (f3.C_2) -> Any?,
    val j: AtomicReference<s_2?>,
    val k: suspend (Any?) -> Any?,
) : suspend (f3.C_2) -> Any? {
    override suspend fun invoke(scope: f3.C_2): Any? {
        val state = s_2(f3.E_2.o(scope.a()), i(scope))
        // getAndSet swaps atomically, so exactly one caller receives each replaced state and
        // passes its a to f3.E_2.h.
        val previous = j.getAndSet(state)
        if (previous != null) {
            f3.E_2.h(previous.a)
        }

        try {
            return k(state.b)
        } finally {
            // Clear the slot unless another state has already replaced this one.
            while (!j.compareAndSet(state, null) &&
                j.get() === state) {
            }
        }
    }
}
