package app.model;

import kotlinx.serialization.KSerializer;

public final class EpisodeEntryCompanion {
  /**
   * Every call returns the same static EpisodeEntry serializer, never a new one.
   */
  public final KSerializer<UserCollection> serializer() {
    return UserCollection.Companion.serializer();
  }
}
