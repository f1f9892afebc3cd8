/*
 * Converts CommentResponse to and from any kotlinx.serialization format, using four optional
 * elements: total, offset, limit and data. The descriptor fixes each element's index, and both
 * deserialize and serialize address elements by those indices. Reading fills in defaults for
 * anything absent: zero for the counts and an empty list for data. Writing leaves out values that
 * equal those defaults unless the format asks for defaults to be kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CommentResponseSerializer : GeneratedSerializer<CommentResponse> {
    /**
     * The declaration order gives the indices 0 to 3 that every decode and encode call below uses,
     * so a reorder here must be matched in those calls.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.CommentResponse") {
        element<Int>("total", isOptional = true)
        element<Int>("offset", isOptional = true)
        element<Int>("limit", isOptional = true)
        element<List<CommentItem>>("data", isOptional = true)
    }
    private val dataSerializer = ListSerializer(CommentItem.serializer())
    /**
     * The order must match the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), dataSerializer)
    override fun deserialize(decoder: Decoder): CommentResponse {
        val dec = decoder.beginStructure(descriptor)
        var total = 0; var offset = 0; var limit = 0; var data: List<CommentItem>? = null
        // Sequential mode only applies when the format promises every element in declaration
        // order, so all four are read without index lookups.
        if (dec.decodeSequentially()) {
            total = dec.decodeIntElement(descriptor, 0); offset = dec.decodeIntElement(descriptor, 1); limit = dec.decodeIntElement(descriptor, 2); data = dec.decodeSerializableElement(descriptor, 3, dataSerializer, null)
        } else {
            // Elements can arrive in any order, and an index outside 0 to 3 throws
            // UnknownFieldException.
            loop@ while (true) { when (val index = dec.decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> break@loop; 0 -> total = dec.decodeIntElement(descriptor, 0); 1 -> offset = dec.decodeIntElement(descriptor, 1); 2 -> limit = dec.decodeIntElement(descriptor, 2); 3 -> data = dec.decodeSerializableElement(descriptor, 3, dataSerializer, data); else -> throw UnknownFieldException(index) } }
        }
        dec.endStructure(descriptor)
        // For example, input {"total":3} yields CommentResponse(3, 0, 0, emptyList()).
        return CommentResponse(total, offset, limit, data ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: CommentResponse) {
        val enc = encoder.beginStructure(descriptor)
        // An offset of 0 is omitted unless the format encodes defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.total != 0) enc.encodeIntElement(descriptor, 0, value.total)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.offset != 0) enc.encodeIntElement(descriptor, 1, value.offset)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.limit != 0) enc.encodeIntElement(descriptor, 2, value.limit)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.data != emptyList<CommentItem>()) enc.encodeSerializableElement(descriptor, 3, dataSerializer, value.data)
        enc.endStructure(descriptor)
    }
}
