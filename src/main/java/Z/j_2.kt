/*
 * A fold step that joins elements' strings with ", ": starting from "", A gives "A", then B gives
 * "A, B".
 */
package Z

class j_2 : (String, o_2) -> String {
    override fun invoke(accumulated: String, element: o_2): String =
        if (accumulated.isEmpty()) {
            element.toString()
        } else {
            "$accumulated, $element"
        }

    companion object {
        @JvmField
        val g = j_2()
    }
}
