/*
 * Passes serializer requests on to CommentUser's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CommentUserCompanion {
  public final KSerializer<CommentUser> serializer() {
    return CommentUser.Companion.serializer();
  }
}
