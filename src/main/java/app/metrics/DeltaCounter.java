/*
 * Wraps a mutable int count. Equality and hashCode depend only on count, and toString builds a
 * string from a fixed prefix, the count and a closing parenthesis.
 */
package app.metrics;

import app.util.ComposerUtils;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return ComposerUtils.appendValue(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
