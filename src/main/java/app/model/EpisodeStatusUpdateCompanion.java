/*
 * Hands out the shared EpisodeStatusUpdateSerializer INSTANCE as the EpisodeStatusUpdate
 * serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EpisodeStatusUpdateCompanion {
  public final KSerializer<EpisodeStatusUpdate> serializer() {
    return EpisodeStatusUpdateSerializer.INSTANCE;
  }
}
