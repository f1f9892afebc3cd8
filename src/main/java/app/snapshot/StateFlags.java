package app.snapshot;

import app.runtime.AtomicInt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class StateFlags implements StateObject {
  public final AtomicInt flags = new AtomicInt(0);

  /**
   * Lock-free atomic test if [flag] bits are set.
   */
  public final boolean hasFlag(int flag) {
    // True if any one of the bits in flag is set, not only when all are.
    return (flag & flags.get()) != 0;
  }

  /**
   * Lock-free atomic test for [flag] bits then lock-free CAS update for the flag if bits were
   * clear.
   */
  public final void setFlag(int flag) {
    AtomicInteger atomicInteger;
    int current;
    // Returns without writing if any requested bit is already set. For example, with flags 0b01,
    // setFlag(0b11) leaves 0b01.
    do {
      atomicInteger = this.flags;
      current = atomicInteger.get();
      if ((current & flag) != 0) {
        return;
      }
    } while (!atomicInteger.compareAndSet(current, current | flag));
  }
}
