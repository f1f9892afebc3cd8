/*
 * Steps a char code from first by step, returning last and then stopping; when step points away
 * from last, the iterator starts out empty.
 */
package Z2

class CharProgressionIterator(first: Char, last: Char, step: Int) : Iterator<Char> {
    private val finalElement = last.code
    private var hasNext = if (step > 0) first <= last else first >= last
    private val step = step
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        // For example, 'a' to 'c' with step 2 yields a, then c.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }

        return value.toChar()
    }
}
