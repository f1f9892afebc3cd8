/*
 * Hands out the shared CollectionCountSerializer INSTANCE as the CollectionCount serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CollectionCountCompanion {
  public final KSerializer<CollectionCount> serializer() {
    return CollectionCountSerializer.INSTANCE;
  }
}
