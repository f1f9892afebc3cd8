package app.model;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {
  /**
   * Every call returns the same static User serializer, never a new one.
   */
  public final KSerializer<User> serializer() {
    return UserSerializer.INSTANCE;
  }
}
