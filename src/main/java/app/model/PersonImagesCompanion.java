/*
 * Passes serializer requests on to PersonImages's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PersonImagesCompanion {
  public final KSerializer<PersonImages> serializer() {
    return PersonImages.Companion.serializer();
  }
}
