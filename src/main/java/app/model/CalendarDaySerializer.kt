/*
 * Custom kotlinx.serialization serializer for CalendarDay with two required elements, weekday at
 * index 0 and items at index 1. The descriptor, childSerializers, the decode branches and the
 * CalendarDay constructor all depend on that same index order, so reordering one without the
 * others breaks the format. Decoding records which elements arrived in a bitmask and fails if
 * either is missing, while encoding always writes both.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CalendarDaySerializer : GeneratedSerializer<CalendarDay> {
    /**
     * Both elements are marked non-optional, which is what lets the missing-field check below
     * reject input lacking either one.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.CalendarDay") { element("weekday", Weekday.serializer().descriptor, isOptional = false)
        element("items", CalendarDay.serializers[1]!!.descriptor, isOptional = false) }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Weekday.serializer(), CalendarDay.serializers[1]!!)
    }

    override fun deserialize(decoder: Decoder): CalendarDay {
       val descriptor: SerialDescriptor = descriptor

        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>?> = CalendarDay.serializers
        // bit n is set once element n has been read
        var bitMask0 = 0
        var weekday: Weekday? = null
        var items: List<SubjectSmall>? = null

        if (input.decodeSequentially()) { // sequential decoding protocol
           weekday = input.decodeSerializableElement(descriptor, 0, Weekday.serializer(), weekday)
            bitMask0 = bitMask0 or (1 shl 0)
           items = input.decodeSerializableElement<Any?>(descriptor, 1, serializers[1]!!, items) as List<SubjectSmall>
            bitMask0 = bitMask0 or (1 shl 1)
        }
        else {
            var reading = true
            while (reading) {

                // Elements may arrive in any order here; each decoded index sets its bit, and an
                // index other than 0, 1 or DECODE_DONE throws SerializationException.
                when(val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                     reading = false

                    }
                    0 -> {
                     weekday = input.decodeSerializableElement(descriptor, 0, Weekday.serializer(), weekday)
                        bitMask0 = bitMask0 or (1 shl 0)

                    }
                    1 -> {
                     items = input.decodeSerializableElement<Any?>(descriptor, 1, serializers[1]!!, items) as List<SubjectSmall>
                        bitMask0 = bitMask0 or (1 shl 1)

                    }
                    else -> throw SerializationException("Unexpected element index $i")
                }
            }
        }
        input.endStructure(descriptor)
        // both elements are required
        if (3 != (bitMask0 and 3)) {
            // Example: input with only weekday leaves bitMask0 at 1, and 1 and 3 gives 1, not 3,
            // so this throws a missing-field exception for items.
            throwMissingFieldException(bitMask0, 3, descriptor)
        }
        // The non-null assertions cannot fail here because the bitmask check above guarantees both
        // elements were read.
        return CalendarDay(weekday!!, items!!)
    }

    override fun serialize(encoder: Encoder, value: CalendarDay) {
       val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)

        // There is no default check here, so both elements are written every time.
        output.encodeSerializableElement(descriptor, 0,Weekday.serializer(), value.weekday)

        output.encodeSerializableElement(descriptor, 1, CalendarDay.serializers[1] as KSerializer<List<SubjectSmall>>, value.items)
        output.endStructure(descriptor)
    }
}
