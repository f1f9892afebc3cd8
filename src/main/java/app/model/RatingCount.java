/*
 * Immutable tally of ten score buckets, score1 through score10. It can be built from a
 * deserialization presence mask or with every bucket at zero. Equality, hashing and the printed
 * form cover all ten fields, and RatingCountCompanion hands out RatingCountSerializer, the class
 * named in the annotation.
 */
package app.model;

import kotlinx.serialization.Serializable;
import util.HashCombiner;

@Serializable(with = RatingCountSerializer.class)
public final class RatingCount {
  public static final RatingCountCompanion Companion = new RatingCountCompanion();
  public final int score1;
  public final int score2;
  public final int score3;
  public final int score4;
  public final int score5;
  public final int score6;
  public final int score7;
  public final int score8;
  public final int score9;
  public final int score10;

  // Deserialization constructor: a field whose bit is missing in the mask gets its default.
  public RatingCount(int seen, int score1, int score2, int score3, int score4, int score5, int score6, int score7, int score8, int score9, int score10) {
    // Each bucket has its own bit, doubling from 1 for score1 up to 512 for score10. For example,
    // seen=1023 keeps all ten arguments, while seen=512 keeps only score10 and zeroes the other
    // nine.
    if ((seen & 1) == 0) {
      this.score1 = 0;
    } else {
      this.score1 = score1;
    }
    if ((seen & 2) == 0) {
      this.score2 = 0;
    } else {
      this.score2 = score2;
    }
    if ((seen & 4) == 0) {
      this.score3 = 0;
    } else {
      this.score3 = score3;
    }
    if ((seen & 8) == 0) {
      this.score4 = 0;
    } else {
      this.score4 = score4;
    }
    if ((seen & 16) == 0) {
      this.score5 = 0;
    } else {
      this.score5 = score5;
    }
    if ((seen & 32) == 0) {
      this.score6 = 0;
    } else {
      this.score6 = score6;
    }
    if ((seen & 64) == 0) {
      this.score7 = 0;
    } else {
      this.score7 = score7;
    }
    if ((seen & 128) == 0) {
      this.score8 = 0;
    } else {
      this.score8 = score8;
    }
    if ((seen & 256) == 0) {
      this.score9 = 0;
    } else {
      this.score9 = score9;
    }
    if ((seen & 512) == 0) {
      this.score10 = 0;
    } else {
      this.score10 = score10;
    }
  }

  /**
   * Gives the same ten zeros as the mask constructor called with seen=0, so those two instances
   * compare equal.
   */
  public RatingCount() {
    this.score1 = 0;
    this.score2 = 0;
    this.score3 = 0;
    this.score4 = 0;
    this.score5 = 0;
    this.score6 = 0;
    this.score7 = 0;
    this.score8 = 0;
    this.score9 = 0;
    this.score10 = 0;
  }

  /**
   * Compares bucket by bucket in order and stops at the first mismatch, so only an identical
   * ten-count distribution is equal.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RatingCount)) return false;
    RatingCount oth = (RatingCount) other;
    if (this.score1 != oth.score1) return false;
    if (this.score2 != oth.score2) return false;
    if (this.score3 != oth.score3) return false;
    if (this.score4 != oth.score4) return false;
    if (this.score5 != oth.score5) return false;
    if (this.score6 != oth.score6) return false;
    if (this.score7 != oth.score7) return false;
    if (this.score8 != oth.score8) return false;
    if (this.score9 != oth.score9) return false;
    if (this.score10 != oth.score10) return false;
    return true;
  }

  /**
   * Starts from score1 times 31, folds score2 through score9 in through HashCombiner.combine with
   * factor 31, and adds score10 last. Keep this field order in step with equals if buckets change.
   */
  @Override
  public final int hashCode() {
    int hash = Integer.hashCode(this.score1) * 31;
    hash = HashCombiner.combine(this.score2, hash, 31);
    hash = HashCombiner.combine(this.score3, hash, 31);
    hash = HashCombiner.combine(this.score4, hash, 31);
    hash = HashCombiner.combine(this.score5, hash, 31);
    hash = HashCombiner.combine(this.score6, hash, 31);
    hash = HashCombiner.combine(this.score7, hash, 31);
    hash = HashCombiner.combine(this.score8, hash, 31);
    hash = HashCombiner.combine(this.score9, hash, 31);
    hash = Integer.hashCode(this.score10) + hash;
    return hash;
  }

  /**
   * Names every bucket, so even an all-zero instance prints ten entries.
   */
  @Override
  public final String toString() {
    return "RatingCount(score1=" + this.score1 + ", score2=" + this.score2 + ", score3=" + this.score3 + ", score4=" + this.score4 + ", score5=" + this.score5 + ", score6=" + this.score6 + ", score7=" + this.score7 + ", score8=" + this.score8 + ", score9=" + this.score9 + ", score10=" + this.score10 + ")";
  }
}
