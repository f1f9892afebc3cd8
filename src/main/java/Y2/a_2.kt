/*
 * Draws from the current thread's ThreadLocalRandom; d and e both return a value in 0 until bound.
 */
package Y2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class a_2 : X2.a_2() {
    override fun d(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)

    override fun e(bound: Long): Long = ThreadLocalRandom.current().nextLong(0L, bound)

    override fun f(): Random = ThreadLocalRandom.current()
}
