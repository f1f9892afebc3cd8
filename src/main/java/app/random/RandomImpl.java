/*
 * Adapts the java.util.Random from getRandom to the raw-bit calls RandomBase needs.
 */
package app.random;

import java.util.Random;

public abstract class RandomImpl extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int bitCount) {
        // The mask is all ones for bitCount above 0 and zero for 0, so bitCount 0 returns 0 even
        // though a shift by 32 wraps to 0.
        return ((-bitCount) >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }
}
