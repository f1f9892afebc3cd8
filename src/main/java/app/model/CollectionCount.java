/*
 * Immutable record of five collection counts that can be built from a deserialization presence
 * mask. Equality, hashing and the printed form cover all five fields, and CollectionCountCompanion
 * hands out CollectionCountSerializer, the class named in the annotation.
 */
package app.model;

import kotlinx.serialization.Serializable;
import util.HashCombiner;

@Serializable(with = CollectionCountSerializer.class)
public final class CollectionCount {
  public static final CollectionCountCompanion Companion = new CollectionCountCompanion();
  public final int wish;
  public final int collect;
  public final int doing;
  public final int onHold;
  public final int dropped;

  // Deserialization constructor: a field whose bit is missing in the mask gets its default.
  public CollectionCount(int seen, int wish, int collect, int doing, int onHold, int dropped) {
    // Bit 1 guards wish, and bits 2, 4, 8 and 16 guard collect, doing, onHold and dropped; seen=5
    // keeps wish and doing and zeroes the other three, whatever values were passed.
    if ((seen & 1) == 0) {
      this.wish = 0;
    } else {
      this.wish = wish;
    }
    if ((seen & 2) == 0) {
      this.collect = 0;
    } else {
      this.collect = collect;
    }
    if ((seen & 4) == 0) {
      this.doing = 0;
    } else {
      this.doing = doing;
    }
    if ((seen & 8) == 0) {
      this.onHold = 0;
    } else {
      this.onHold = onHold;
    }
    if ((seen & 16) == 0) {
      this.dropped = 0;
    } else {
      this.dropped = dropped;
    }
  }

  /**
   * An absent field and an explicit zero compare equal, because both end up as 0.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CollectionCount)) return false;
    CollectionCount oth = (CollectionCount) other;
    if (this.wish != oth.wish) return false;
    if (this.collect != oth.collect) return false;
    if (this.doing != oth.doing) return false;
    if (this.onHold != oth.onHold) return false;
    if (this.dropped != oth.dropped) return false;
    return true;
  }

  /**
   * Folds the fields in declaration order, starting from wish times 31 and adding dropped last.
   */
  @Override
  public final int hashCode() {
    int hash = Integer.hashCode(this.wish) * 31;
    hash = HashCombiner.combine(this.collect, hash, 31);
    hash = HashCombiner.combine(this.doing, hash, 31);
    hash = HashCombiner.combine(this.onHold, hash, 31);
    hash = Integer.hashCode(this.dropped) + hash;
    return hash;
  }

  @Override
  public final String toString() {
    return "CollectionCount(wish=" + this.wish + ", collect=" + this.collect + ", doing=" + this.doing + ", onHold=" + this.onHold + ", dropped=" + this.dropped + ")";
  }
}
