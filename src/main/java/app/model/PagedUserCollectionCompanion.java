/*
 * Hands out the shared PagedUserCollectionSerializer INSTANCE as the PagedUserCollection
 * serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PagedUserCollectionCompanion {
  public final KSerializer<PagedUserCollection> serializer() {
    return PagedUserCollectionSerializer.INSTANCE;
  }
}
