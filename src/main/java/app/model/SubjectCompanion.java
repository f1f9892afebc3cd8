/*
 * Hands out the shared SubjectSerializer INSTANCE as the Subject serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SubjectCompanion {
  public final KSerializer<Subject> serializer() {
    return SubjectSerializer.INSTANCE;
  }
}
