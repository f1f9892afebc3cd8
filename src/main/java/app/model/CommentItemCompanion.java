/*
 * Passes serializer requests on to CommentItem's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CommentItemCompanion {
  public final KSerializer<CommentItem> serializer() {
    return CommentItem.Companion.serializer();
  }
}
