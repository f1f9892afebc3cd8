/*
 * Hands out the shared CommentResponseSerializer INSTANCE as the CommentResponse serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CommentResponseCompanion {
  public final KSerializer<CommentResponse> serializer() {
    return CommentResponseSerializer.INSTANCE;
  }
}
