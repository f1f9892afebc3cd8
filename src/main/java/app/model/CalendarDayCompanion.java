/*
 * Hands out the shared CalendarDaySerializer INSTANCE as the CalendarDay serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CalendarDayCompanion {
  public final KSerializer<CalendarDay> serializer() {
    return CalendarDaySerializer.INSTANCE;
  }
}
