/*
 * Hands out the shared EpisodeSerializer INSTANCE as the Episode serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class EpisodeCompanion {
  public final KSerializer<Episode> serializer() {
    return EpisodeSerializer.INSTANCE;
  }
}
