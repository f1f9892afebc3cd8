package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared RatingCountSerializer INSTANCE as the RatingCount serializer.
 */
public final class RatingCountCompanion {
  public final KSerializer<RatingCount> serializer() {
    return RatingCountSerializer.INSTANCE;
  }
}
