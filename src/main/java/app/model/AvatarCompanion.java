/*
 * Hands out the shared AvatarSerializer INSTANCE as the Avatar serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class AvatarCompanion {
  public final KSerializer<Avatar> serializer() {
    return AvatarSerializer.INSTANCE;
  }
}
