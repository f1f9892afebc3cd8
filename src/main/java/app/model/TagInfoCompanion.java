/*
 * Passes serializer requests on to TagInfo's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TagInfoCompanion {
  public final KSerializer<TagInfo> serializer() {
    return TagInfo.Companion.serializer();
  }
}
