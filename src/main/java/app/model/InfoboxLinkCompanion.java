/*
 * Passes serializer requests on to InfoboxLink's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class InfoboxLinkCompanion {
  public final KSerializer<InfoboxLink> serializer() {
    return InfoboxLink.Companion.serializer();
  }
}
