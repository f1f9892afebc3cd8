package app.model;

import kotlinx.serialization.KSerializer;

public final class EntryDetailCompanion {
  /**
   * Every call returns the same static EntryDetail serializer, never a new one.
   */
  public final KSerializer<User> serializer() {
    return UserSerializer.INSTANCE;
  }
}
