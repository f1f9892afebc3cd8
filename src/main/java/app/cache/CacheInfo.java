/*
 * Immutable snapshot of three cache sizes, a total and two parts, which are compared, hashed and
 * printed field by field.
 */
package app.cache;

public final class CacheInfo {
    public final long imageCacheSize;
    public final long networkCacheSize;
    public final long totalSize;

    /**
     * Takes totalSize first although it is declared last; the three values are stored as given,
     * with no check that the total equals the sum of the parts.
     */
    public CacheInfo(long totalSize, long imageCacheSize, long networkCacheSize) {
        this.totalSize = totalSize;
        this.imageCacheSize = imageCacheSize;
        this.networkCacheSize = networkCacheSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CacheInfo)) {
                return false;
            }
            CacheInfo cacheInfo = (CacheInfo) other;
            if (this.totalSize != cacheInfo.totalSize || this.imageCacheSize != cacheInfo.imageCacheSize || this.networkCacheSize != cacheInfo.networkCacheSize) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the total, image and network hashes in that order with factor 31; e.g. sizes 3,
        // 1, 2 give (3*31+1)*31+2 = 2916.
        return Long.hashCode(this.networkCacheSize) + (Long.hashCode(this.totalSize) * 31 + Long.hashCode(this.imageCacheSize)) * 31;
    }

    @Override
    public final String toString() {
        return "CacheInfo(totalSize=" + this.totalSize + ", imageCacheSize=" + this.imageCacheSize + ", networkCacheSize=" + this.networkCacheSize + ")";
    }
}
