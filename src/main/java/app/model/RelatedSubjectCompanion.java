/*
 * Passes serializer requests on to RelatedSubject's own Companion and returns its result
 * unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class RelatedSubjectCompanion {
  public final KSerializer<RelatedSubject> serializer() {
    return RelatedSubject.Companion.serializer();
  }
}
