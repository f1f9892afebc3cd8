/*
 * Base for random number sources that build bounded longs from raw bits, ints and longs supplied
 * by subclasses. The static block picks one shared RandomImpl when the class loads, and the
 * SerializableRandom in platform forwards its calls to it.
 */
package app.random;

import app.random2.ThreadLocalRandomSource;

import platform.SdkVersion;

public abstract class RandomBase {
    public static final RandomImpl implementation;
    public static final SerializableRandom platform = new SerializableRandom();

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract long nextLong2();

    static {
        Integer deviceSdkVersion = SdkVersion.sdkInt;
        // ThreadLocalRandomSource unless the SDK version is known to be below 34
        implementation = deviceSdkVersion != null && deviceSdkVersion.intValue() < 34
                ? new RandomSupplier()
                : new ThreadLocalRandomSource();
    }

    public long nextLongTo(long until) {
        return nextLongBounded(until);
    }

    /**
     * bound must be positive, or IllegalArgumentException is thrown; results lie in [0, bound).
     */
    public long nextLongBounded(long bound) {
        if (bound <= 0) {
            throw new IllegalArgumentException("Random range is empty: [" + 0L + ", " + bound + ").");
        }
        if (bound > 0) {
            long result;
            // Powers of two take raw bits. For bound 8, -8 & 8 is 8, low is 8, and nextBits(3)
            // yields 0 to 7. Bound 2^32 uses a whole nextInt masked to 32 bits.
            if (((-bound) & bound) == bound) {
                int low = (int) bound;
                int high = (int) (bound >>> 32);
                int bits;
                if (low != 0) {
                    bits = nextBits(31 - Integer.numberOfLeadingZeros(low));
                } else {
                    if (high != 1) {
                        return (((long) nextBits(31 - Integer.numberOfLeadingZeros(high))) << 32) + (nextInt2() & 4294967295L);
                    }
                    bits = nextInt2();
                }
                result = bits & 4294967295L;
            } else {
                long value;
                do {
                    value = nextLong2() >>> 1;
                    result = value % bound;
                } while ((bound - 1) + (value - result) < 0);
            }
            return result;
        }
        while (true) {
            long candidate = nextLong2();
            if (0 <= candidate && candidate < bound) {
                return candidate;
            }
        }
    }
}
