/*
 * Immutable value carrying one long, freedSize, with equals, hashCode and toString all derived
 * from that field alone.
 */
package app.cache;

public final class CacheCleanResult {
    public final long freedSize;

    public CacheCleanResult(long freedSize) {
        this.freedSize = freedSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof CacheCleanResult && this.freedSize == ((CacheCleanResult) other).freedSize;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal freedSize gives equal hash; Long.hashCode folds the high 32
        // bits into the low, so 5 hashes to 5.
        return Long.hashCode(this.freedSize);
    }

    @Override
    public final String toString() {
        return "CacheCleanResult(freedSize=" + this.freedSize + ")";
    }
}
