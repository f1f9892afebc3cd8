/*
 * Hands out the shared RatingSerializer INSTANCE as the Rating serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RatingCompanion {
  public final KSerializer<Rating> serializer() {
    return RatingSerializer.INSTANCE;
  }
}
