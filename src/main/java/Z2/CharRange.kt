/*
 * Gives Char ranges value semantics: any two ranges with f above g are equal and hash to -1, while
 * other ranges must match at both ends.
 */
package Z2

public class CharRange(start: Char, endInclusive: Char) : a_2(start, endInclusive) {

    public override fun equals(other: Any?): Boolean {
        return other is CharRange && (f > g && other.f > other.g ||
                                             f == other.f && g == other.g)
    }

    public override fun hashCode(): Int {
        // For example, f 'a' and g 'b' hash to 31*97+98 = 3105.
        return if (f > g) -1 else 31 * f.code + g.code
    }

    public override fun toString(): String {
        return "$f..$g"
    }

    companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
