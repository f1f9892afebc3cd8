/*
 * Converts Episode to and from a ten-element structure by hand, with every element optional.
 * serialize writes an element only when the format asks for defaults or the value differs from the
 * default it is checked against, so default fields are left out of the output. deserialize starts
 * from those same defaults, reads elements either in fixed order or by index until the decoder
 * reports it is done, and builds one Episode from the result. The descriptor's element order, the
 * index numbers in both methods and Episode's constructor argument order must all stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object EpisodeSerializer : KSerializer<Episode> {
    /**
     * Each element's position here is the index passed to every encode and decode call below;
     * marking every element optional lets input omit any of them.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.Episode") {
        element<Int>("id", isOptional = true)
        element<Int>("type", isOptional = true)
        element<String>("name", isOptional = true)
        element<String>("name_cn", isOptional = true)
        element<Double>("sort", isOptional = true)
        // The only nullable element; it is handled through Int.serializer() because there is no
        // primitive element call for a nullable Int.
        element<Int?>("ep", isOptional = true)
        element<String>("airdate", isOptional = true)
        element<Int>("comment", isOptional = true)
        element<String>("duration", isOptional = true)
        element<String>("desc", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Episode) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != 0)
                encodeIntElement(descriptor, 0, value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.type != 0)
                encodeIntElement(descriptor, 1, value.type)
            if (shouldEncodeElementDefault(descriptor, 2) || value.name != "")
                encodeStringElement(descriptor, 2, value.name)
            if (shouldEncodeElementDefault(descriptor, 3) || value.nameCn != "")
                encodeStringElement(descriptor, 3, value.nameCn)
            // compareTo is used instead of != so that -0.0 counts as differing from 0.0 and is
            // written, and NaN is written too; with plain != on doubles, -0.0 would be dropped.
            if (shouldEncodeElementDefault(descriptor, 4) || value.sort.compareTo(0.0) != 0)
                encodeDoubleElement(descriptor, 4, value.sort)
            // A null ep is skipped unless the format asks for defaults, in which case an explicit
            // null is written through the nullable element call.
            if (shouldEncodeElementDefault(descriptor, 5) || value.ep != null)
                encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.ep)
            if (shouldEncodeElementDefault(descriptor, 6) || value.airdate != "")
                encodeStringElement(descriptor, 6, value.airdate)
            if (shouldEncodeElementDefault(descriptor, 7) || value.comment != 0)
                encodeIntElement(descriptor, 7, value.comment)
            if (shouldEncodeElementDefault(descriptor, 8) || value.duration != "")
                encodeStringElement(descriptor, 8, value.duration)
            if (shouldEncodeElementDefault(descriptor, 9) || value.desc != "")
                encodeStringElement(descriptor, 9, value.desc)
        }
    }

    override fun deserialize(decoder: Decoder): Episode {
        var id = 0
        var type = 0
        var name = ""
        var nameCn = ""
        var sort = 0.0
        var ep: Int? = null
        var airdate = ""
        var comment = 0
        var duration = ""
        var desc = ""
        // Bit n is set when element n was read, e.g. only id and name gives 0b101 = 5. Unread
        // elements keep the starting values above, which are Episode's own defaults.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // A sequential decoder guarantees every element arrives in descriptor order, so each
            // is read once by fixed index and all ten bits are set (0b1111111111 = 1023).
            if (decodeSequentially()) {
                id = decodeIntElement(descriptor, 0)
                type = decodeIntElement(descriptor, 1)
                name = decodeStringElement(descriptor, 2)
                nameCn = decodeStringElement(descriptor, 3)
                sort = decodeDoubleElement(descriptor, 4)
                ep = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), null)
                airdate = decodeStringElement(descriptor, 6)
                comment = decodeIntElement(descriptor, 7)
                duration = decodeStringElement(descriptor, 8)
                desc = decodeStringElement(descriptor, 9)
                seen = 0b1111111111
            } else {
                while (true) {
                    // Indexes arrive in any order and may be absent; any value other than 0 to 9
                    // or DECODE_DONE throws UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> { id = decodeIntElement(descriptor, 0); seen = seen or 0b1 }
                        1 -> { type = decodeIntElement(descriptor, 1); seen = seen or 0b10 }
                        2 -> { name = decodeStringElement(descriptor, 2); seen = seen or 0b100 }
                        3 -> { nameCn = decodeStringElement(descriptor, 3); seen = seen or 0b1000 }
                        4 -> { sort = decodeDoubleElement(descriptor, 4); seen = seen or 0b10000 }
                        // The current ep is passed as the previous value, so a repeated ep element
                        // replaces the one read before.
                        5 -> { ep = decodeNullableSerializableElement(descriptor, 5, Int.serializer(), ep); seen = seen or 0b100000 }
                        6 -> { airdate = decodeStringElement(descriptor, 6); seen = seen or 0b1000000 }
                        7 -> { comment = decodeIntElement(descriptor, 7); seen = seen or 0b10000000 }
                        8 -> { duration = decodeStringElement(descriptor, 8); seen = seen or 0b100000000 }
                        9 -> { desc = decodeStringElement(descriptor, 9); seen = seen or 0b1000000000 }
                        // The decoder returns DECODE_DONE once the input structure ends, which is
                        // the only exit from the loop.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }

        // Arguments go in Episode's constructor order; any element not read keeps its starting
        // default.
        return Episode(id, type, name, nameCn, sort, ep, airdate, comment, duration, desc)
    }
}
