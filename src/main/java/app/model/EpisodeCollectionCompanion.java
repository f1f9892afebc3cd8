/*
 * Hands out the shared EpisodeCollectionSerializer INSTANCE as the EpisodeCollection serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EpisodeCollectionCompanion {
  public final KSerializer<EpisodeCollection> serializer() {
    return EpisodeCollectionSerializer.INSTANCE;
  }
}
