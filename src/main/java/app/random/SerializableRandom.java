/*
 * A serializable RandomBase that forwards its raw-bit and bounded calls to
 * RandomBase.implementation.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        // implementation is read on each call rather than at construction, which matters because
        // RandomBase creates this object before its static block assigns implementation.
        return RandomBase.implementation.nextBits(bitCount);
    }

    @Override
    public final int nextInt2() {
        return RandomBase.implementation.nextInt2();
    }

    @Override
    public final long nextLong2() {
        return RandomBase.implementation.nextLong2();
    }

    @Override
    public final long nextLongTo(long until) {
        throw null;
    }

    @Override
    public final long nextLongBounded(long bound) {
        return RandomBase.implementation.nextLongBounded(bound);
    }
}
