/*
 * An o_2 element that keeps the given three-argument function as c.
 */
package Z

import y0.K_2

class l_2(factory: Function3<*, *, *, *>) : K_2(), o_2 {
    val c: Function3<*, *, *, *> = factory
}
