/*
 * A shared predicate that accepts every element except l_2 instances.
 */
package Z

class m_2 : (o_2) -> Boolean {
    override fun invoke(element: o_2): Boolean = element !is l_2

    companion object {
        @JvmField
        val g = m_2()
    }
}
