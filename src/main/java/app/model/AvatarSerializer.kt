/*
 * Turns an Avatar into a structure with three optional string elements and back, using fixed
 * indices 0 medium, 1 large, 2 small that the descriptor, childSerializers and both methods must
 * share. When writing, an empty string is skipped unless the format asks for defaults. When
 * reading, the code takes one of two paths. If the decoder reads sequentially, it takes all three
 * elements in order. Otherwise it reads indices until DECODE_DONE and leaves any element that is
 * missing as "".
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
object AvatarSerializer : GeneratedSerializer<Avatar> {
    /**
     * isOptional lets input leave an element out, which is why the index loop in deserialize needs
     * the "" starting values.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.prireren.ywylite.data.model.Avatar") {
        element<String>("medium", isOptional = true)
        element<String>("large", isOptional = true)
        element<String>("small", isOptional = true)
    }

    /**
     * Gives one String serializer for each element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: Avatar) {
        encoder.encodeStructure(descriptor) {
            // Empty strings are the defaults and are only written when the format asks for defaults
            if (shouldEncodeElementDefault(descriptor, 0) || value.medium != "")
                encodeStringElement(descriptor, 0, value.medium)
            if (shouldEncodeElementDefault(descriptor, 1) || value.large != "")
                encodeStringElement(descriptor, 1, value.large)
            if (shouldEncodeElementDefault(descriptor, 2) || value.small != "")
                encodeStringElement(descriptor, 2, value.small)
        }
    }

    override fun deserialize(decoder: Decoder): Avatar {
        return decoder.decodeStructure(descriptor) {
            // On this path the decoder reads all three elements in index order, so no index lookup
            // happens.
            if (decodeSequentially()) {
                Avatar(
                    medium = decodeStringElement(descriptor, 0),
                    large = decodeStringElement(descriptor, 1),
                    small = decodeStringElement(descriptor, 2)
                )
            } else {
                // These starting values make absent elements come out empty. For example, input
                // with only "small" gives medium "" and large "".
                var medium = ""
                var large = ""
                var small = ""
                while (true) {
                    // Indices can arrive in any order. A repeated index overwrites the earlier
                    // value, and an index outside 0 to 2 throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> medium = decodeStringElement(descriptor, 0)
                        1 -> large = decodeStringElement(descriptor, 1)
                        2 -> small = decodeStringElement(descriptor, 2)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
                Avatar(medium = medium, large = large, small = small)
            }
        }
    }
}
