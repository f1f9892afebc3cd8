/*
 * Passes serializer requests on to DataSource's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DataSourceCompanion {
  public final KSerializer<DataSource> serializer() {
    return DataSource.Companion.serializer();
  }
}
