/*
 * Passes serializer requests on to ProgressItem's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ProgressItemCompanion {
  public final KSerializer<ProgressItem> serializer() {
    return ProgressItem.Companion.serializer();
  }
}
