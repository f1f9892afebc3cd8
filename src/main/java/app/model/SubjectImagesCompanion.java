/*
 * Passes serializer requests on to SubjectImages's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SubjectImagesCompanion {
  public final KSerializer<SubjectImages> serializer() {
    return SubjectImages.Companion.serializer();
  }
}
