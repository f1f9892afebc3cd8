package app.model;

import kotlinx.serialization.KSerializer;

public final class UserCollectionCompanion {
  /**
   * Every call returns the same static UserCollection serializer, never a new one.
   */
  public final KSerializer<UserCollection> serializer() {
    return UserCollection.Companion.serializer();
  }
}
