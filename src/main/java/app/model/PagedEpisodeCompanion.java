/*
 * Hands out the shared PagedEpisodeSerializer INSTANCE as the PagedEpisode serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PagedEpisodeCompanion {
  public final KSerializer<PagedEpisode> serializer() {
    return PagedEpisodeSerializer.INSTANCE;
  }
}
