/*
 * Custom serializer for PagedSubject in which all four elements are optional. Indices 0 to 3 map
 * to total, offset, limit and data in the descriptor, in childSerializers, in the decode branches
 * and in the constructor call, and these must stay aligned. Decoding records which elements were
 * present in a bitmask and substitutes the class defaults for the rest. Encoding skips any element
 * still equal to its default unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object PagedSubjectSerializer : GeneratedSerializer<PagedSubject> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.PagedSubject") { element("total", Int.serializer().descriptor, isOptional = true)
        element("offset", Int.serializer().descriptor, isOptional = true)
        element("limit", Int.serializer().descriptor, isOptional = true)
        // Index 3 here must match the slot filled in PagedSubject.serializers; the null slots 0 to
        // 2 would fail the non-null assertion.
        element("data", PagedSubject.serializers[3]!!.descriptor, isOptional = true) }

    override fun childSerializers(): Array<KSerializer<*>> {
       val serializer: KSerializer<*> = PagedSubject.serializers[3]!!
       return arrayOf<KSerializer<*>>(Int.serializer(), Int.serializer(), Int.serializer(), serializer)
    }

    override fun deserialize(decoder: Decoder): PagedSubject {
        val descriptor: SerialDescriptor  = descriptor
        val input: CompositeDecoder  = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>?> = PagedSubject.serializers
        var data: List<SubjectSmall>? = null
        // bit n is set once element n has been read
        var bitMask0 = 0
        // The locals are declared as total, limit, offset, but decoding assigns by index, so index
        // 1 feeds offset and index 2 feeds limit.
        var total = 0
        var limit = 0
        var offset = 0
        // Sequential formats hand over all four elements in index order, so every bit gets set and
        // no defaults apply.
        if (input.decodeSequentially()) { // sequential decoding protocol
           total = input.decodeIntElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
           offset = input.decodeIntElement(descriptor, 1)
            bitMask0 = bitMask0 or (1 shl 1)
           limit = input.decodeIntElement(descriptor, 2)
            bitMask0 = bitMask0 or (1 shl 2)
           data = input.decodeSerializableElement<Any?>(descriptor, 3, serializers[3]!!, data) as List<SubjectSmall>
            bitMask0 = bitMask0 or (1 shl 3)
        }
        else {
            var reading = true
            while (reading) {

                // Out-of-order path: each index read sets bit n, and any index other than 0 to 3
                // or DECODE_DONE throws SerializationException.
                when(val i = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                     reading = false

                    }
                    0 -> {
                     total = input.decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or (1 shl 0)

                    }
                    1 -> {
                     offset = input.decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or (1 shl 1)

                    }
                    2 -> {
                     limit = input.decodeIntElement(descriptor, 2)
                        bitMask0 = bitMask0 or (1 shl 2)

                    }
                    3 -> {
                     data = input.decodeSerializableElement<Any?>(descriptor, 3, serializers[3]!!, data) as List<SubjectSmall>
                        bitMask0 = bitMask0 or (1 shl 3)

                    }
                    else -> throw SerializationException("Unexpected element index $i")
                }
            }
        }
        // Example: if only total and data were read, bitMask0 is 0b1001 (9), so offset and limit
        // fall back to 0 and data comes from the decoded list.
        input.endStructure(descriptor)
        // elements that were not read keep their defaults
        return PagedSubject(
            if ((bitMask0 and (1 shl 0)) != 0) total else 0,
            if ((bitMask0 and (1 shl 1)) != 0) offset else 0,
            if ((bitMask0 and (1 shl 2)) != 0) limit else 0,
            if ((bitMask0 and (1 shl 3)) != 0) data!! else emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: PagedSubject) {
       val descriptor: SerialDescriptor = descriptor

        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written only when the format requests defaults or the value differs from
        // its default; for example, total 5 with offset 0 writes total and omits offset.
        if (output.shouldEncodeElementDefault(descriptor, 0) ||
            value.total != 0) {

            output.encodeIntElement( descriptor, 0,  value.total)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            value.offset != 0) {

            output.encodeIntElement( descriptor, 1,  value.offset)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) ||
            value.limit != 0) {

            output.encodeIntElement( descriptor, 2,  value.limit)
        }

        // List equality compares contents, so any empty list counts as the default and is skipped,
        // whatever instance it is.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.data != kotlin.collections.emptyList<app.model.SubjectSmall>()) {

            output.encodeSerializableElement( descriptor, 3,  PagedSubject.serializers[3] as KSerializer<List<SubjectSmall>>, value.data)
        }

        output.endStructure(descriptor)
    }
}
