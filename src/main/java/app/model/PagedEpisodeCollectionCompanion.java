/*
 * Passes serializer requests on to PagedEpisodeCollection's own Companion and returns its result
 * unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PagedEpisodeCollectionCompanion {
  public final KSerializer<PagedEpisodeCollection> serializer() {
    return PagedEpisodeCollection.Companion.serializer();
  }
}
