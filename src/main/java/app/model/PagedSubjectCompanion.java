/*
 * Hands out the shared PagedSubjectSerializer INSTANCE as the PagedSubject serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PagedSubjectCompanion {
  public final KSerializer<PagedSubject> serializer() {
    return PagedSubjectSerializer.INSTANCE;
  }
}
