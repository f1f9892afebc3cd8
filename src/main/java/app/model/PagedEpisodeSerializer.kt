/*
 * Reads and writes PagedEpisode as a four-element structure of total, offset, limit and data, with
 * every element optional. Decoding turns absent elements into 0 or an empty list. Encoding leaves
 * out elements equal to those defaults unless the format asks for defaults. Indices 0 to 3 must
 * stay in the same order across the descriptor, childSerializers and both when/if chains. The data
 * element reuses PagedEpisode.fieldSerializers[3] for its descriptor, for decoding and for
 * encoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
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
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PagedEpisodeSerializer : GeneratedSerializer<PagedEpisode> {
    /**
     * Declaration order here fixes the element indices that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.prireren.ywylite.data.model.PagedEpisode") {
            element<Int>("total", isOptional = true)
            element<Int>("offset", isOptional = true)
            element<Int>("limit", isOptional = true)
            // Taking the descriptor from fieldSerializers[3] keeps it in step with the serializer
            // that actually reads and writes the list.
            element("data", PagedEpisode.fieldSerializers[3].descriptor, isOptional = true)
        }

    /**
     * Array positions must match descriptor indices 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        PagedEpisode.fieldSerializers[3]
    )

    override fun deserialize(decoder: Decoder): PagedEpisode {
        val descriptor = descriptor
        return decoder.decodeStructure(descriptor) {
            var total: Int? = null
            var offset: Int? = null
            var limit: Int? = null
            var data: List<Episode>? = null
            // When the format promises every element in order, each index is read once with no
            // index loop.
            if (decodeSequentially()) { // sequential decoding protocol
                total = decodeIntElement(descriptor, 0)
                offset = decodeIntElement(descriptor, 1)
                limit = decodeIntElement(descriptor, 2)
                data =
                    decodeSerializableElement(descriptor, 3, PagedEpisode.fieldSerializers[3] as KSerializer<List<Episode>>, null)
            } else {
                var done = false
                while (!done) {
                    // Otherwise elements may arrive in any order or not at all, and an index
                    // outside 0 to 3 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> done = true
                        0 -> total = decodeIntElement(descriptor, index)
                        1 -> offset = decodeIntElement(descriptor, index)
                        2 -> limit = decodeIntElement(descriptor, index)
                        // The list decoded so far is passed as the previous value.
                        3 -> data = decodeSerializableElement(
                            descriptor,
                            index,
                            PagedEpisode.fieldSerializers[3] as KSerializer<List<Episode>>,
                            data
                        )

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Absent elements fall back here; for example, input holding only total 5 yields
            // PagedEpisode(5, 0, 0, emptyList()).
            PagedEpisode(total ?: 0, offset ?: 0, limit ?: 0, data ?: emptyList())
        }
    }

    override fun serialize(encoder: Encoder, value: PagedEpisode) {
        val descriptor = descriptor
        encoder.encodeStructure(descriptor) {
            // A total of 0 is skipped unless the encoder requests defaults; a total of 7 is always
            // written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.total != 0) {
                encodeIntElement(descriptor, 0, value.total)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.offset != 0) {
                encodeIntElement(descriptor, 1, value.offset)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.limit != 0) {
                encodeIntElement(descriptor, 2, value.limit)
            }
            // The check is equality with an empty list, so an empty data list is omitted like the
            // other defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.data != emptyList<Episode>()) {
                encodeSerializableElement(
                    descriptor, 3, PagedEpisode.fieldSerializers[3] as KSerializer<List<Episode>>, value.data
                )
            }
        }
    }
}
