/*
 * Wraps a single int type. The mask constructor falls back to 2 when the field was absent, while
 * the one-argument constructor stores any value as given.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class EpisodeStatusUpdate {
  public static final EpisodeStatusUpdateCompanion Companion = new EpisodeStatusUpdateCompanion();
  public final int type;

  // Deserialization constructor: a field whose bit is missing in the mask gets its default.
  public EpisodeStatusUpdate(int seen, int type) {
    // With seen=0 the result has type 2 even if type was passed as 5, while seen=1 keeps the 5.
    if ((seen & 1) == 0) {
      this.type = 2;
    } else {
      this.type = type;
    }
  }

  public EpisodeStatusUpdate(int type) {
    this.type = type;
  }

  /**
   * Equality and the hash depend only on type.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EpisodeStatusUpdate)) return false;
    EpisodeStatusUpdate oth = (EpisodeStatusUpdate) other;
    if (this.type != oth.type) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.type);
  }

  @Override
  public final String toString() {
    return "EpisodeStatusUpdate(type=" + this.type + ")";
  }
}
