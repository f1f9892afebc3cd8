/*
 * Serializer for PagedUserCollection that follows the same scheme as PagedSubjectSerializer, with
 * UserCollection as the list element type. All four elements are optional, and indices 0 to 3 mean
 * total, offset, limit and data consistently across the descriptor, childSerializers, the decode
 * branches and the constructor call. Reading keeps a bitmask of the elements it has seen and fills
 * the rest with the class defaults. Writing leaves out elements that still hold their defaults
 * unless the encoder asks otherwise.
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

object PagedUserCollectionSerializer : GeneratedSerializer<PagedUserCollection> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.PagedUserCollection") { element("total", Int.serializer().descriptor, isOptional = true)
        element("offset", Int.serializer().descriptor, isOptional = true)
        element("limit", Int.serializer().descriptor, isOptional = true)
        // Reads slot 3 of PagedUserCollection.serializers, so that array and this descriptor must
        // keep data at the same index.
        element("data", PagedUserCollection.serializers[3]!!.descriptor, isOptional = true) }

    override fun childSerializers(): Array<KSerializer<*>> {
      // The order mirrors the descriptor: three Int serializers for indices 0 to 2, then the list
      // serializer for index 3.
      val serializer: KSerializer<*> = PagedUserCollection.serializers[3]!!
       return arrayOf<KSerializer<*>>(Int.serializer(), Int.serializer(), Int.serializer(), serializer)
    }

    override fun deserialize(decoder: Decoder): PagedUserCollection {
        val descriptor: SerialDescriptor  = descriptor
        val input: CompositeDecoder  = decoder.beginStructure(descriptor)
        val serializers: Array<KSerializer<*>?> = PagedUserCollection.serializers
        var data: List<UserCollection>? = null
        // bit n is set once element n has been read
        var bitMask0 = 0
        // These are declared in a different order from the elements; assignments go by index, so
        // index 1 fills offset and index 2 fills limit.
        var total = 0
        var limit = 0
        var offset = 0
        // When the decoder reads sequentially, all four elements arrive in index order and every
        // bit ends up set.
        if (input.decodeSequentially()) { // sequential decoding protocol
           total = input.decodeIntElement(descriptor, 0)
            bitMask0 = bitMask0 or (1 shl 0)
           offset = input.decodeIntElement(descriptor, 1)
            bitMask0 = bitMask0 or (1 shl 1)
           limit = input.decodeIntElement(descriptor, 2)
            bitMask0 = bitMask0 or (1 shl 2)
           data = input.decodeSerializableElement<Any?>(descriptor, 3, serializers[3]!!, data) as List<UserCollection>
            bitMask0 = bitMask0 or (1 shl 3)
        }
        else {
            var reading = true
            while (reading) {

                // Indexed path: elements can come in any order or be absent, and an index outside
                // 0 to 3 that is not DECODE_DONE throws.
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
                     data = input.decodeSerializableElement<Any?>(descriptor, 3, serializers[3]!!, data) as List<UserCollection>
                        bitMask0 = bitMask0 or (1 shl 3)

                    }
                    else -> throw SerializationException("Unexpected element index $i")
                }
            }
        }
        // Example: a payload with only limit sets bitMask0 to 0b0100 (4), which gives total 0,
        // offset 0, the decoded limit and an empty data list.
        input.endStructure(descriptor)
        // elements that were not read keep their defaults
        return PagedUserCollection(
            if ((bitMask0 and (1 shl 0)) != 0) total else 0,
            if ((bitMask0 and (1 shl 1)) != 0) offset else 0,
            if ((bitMask0 and (1 shl 2)) != 0) limit else 0,
            if ((bitMask0 and (1 shl 3)) != 0) data!! else emptyList()
        )
    }

    override fun serialize(encoder: Encoder, value: PagedUserCollection) {
       val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Zero counters are omitted unless shouldEncodeElementDefault is true; a page with offset
        // 20, limit 10 and total 0 writes only offset and limit.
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

        // The comparison is by content, so an empty data list is never written unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.data != kotlin.collections.emptyList<app.model.UserCollection>()) {

            output.encodeSerializableElement( descriptor, 3,  PagedUserCollection.serializers[3] as KSerializer<List<UserCollection>>, value.data)
        }

        output.endStructure(descriptor)
    }
}
