/*
 * Passes serializer requests on to CollectionModifyPayload's own Companion and returns its result
 * unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CollectionModifyPayloadCompanion {
  public final KSerializer<CollectionModifyPayload> serializer() {
    return CollectionModifyPayload.Companion.serializer();
  }
}
