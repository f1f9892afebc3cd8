/*
 * Pairs a weekday with a list of subjects and routes serialization through CalendarDaySerializer,
 * which takes its list serializer from the companion array by element index.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CalendarDaySerializer::class)
data class CalendarDay(
    val weekday: Weekday,
    val items: List<SubjectSmall>
) {
    companion object {
        /**
         * Slot 0 is null because weekday is handled by Weekday.serializer() directly.
         */
        @JvmField
        val serializers:Array<KSerializer<*>?> = arrayOf(null, ListSerializer(SubjectSmall.serializer()))
    }

}
