/*
 * Passes serializer requests on to SubjectSmall's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SubjectSmallCompanion {
  public final KSerializer<SubjectSmall> serializer() {
    return SubjectSmall.Companion.serializer();
  }
}
