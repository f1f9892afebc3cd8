/*
 * Passes serializer requests on to InfoboxItem's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class InfoboxItemCompanion {
  public final KSerializer<InfoboxItem> serializer() {
    return InfoboxItem.Companion.serializer();
  }
}
