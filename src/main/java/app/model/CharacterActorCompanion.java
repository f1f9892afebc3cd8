/*
 * Passes serializer requests on to CharacterActor's own Companion and returns its result
 * unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CharacterActorCompanion {
  public final KSerializer<CharacterActor> serializer() {
    return CharacterActor.Companion.serializer();
  }
}
