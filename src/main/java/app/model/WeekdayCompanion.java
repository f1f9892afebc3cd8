/*
 * Passes serializer requests on to Weekday's own Companion and returns its result unchanged.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class WeekdayCompanion {
  public final KSerializer<Weekday> serializer() {
    return Weekday.Companion.serializer();
  }
}
