/*
 * Hands out the shared CharacterItemSerializer INSTANCE as the CharacterItem serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CharacterItemCompanion {
  public final KSerializer<CharacterItem> serializer() {
    return CharacterItemSerializer.INSTANCE;
  }
}
