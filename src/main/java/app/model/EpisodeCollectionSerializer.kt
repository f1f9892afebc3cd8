@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EpisodeCollectionSerializer : GeneratedSerializer<EpisodeCollection> {
    /**
     * Indices follow addElement order, so episode is 0 and type is 1; the count 2 must match the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.prireren.ywylite.data.model.EpisodeCollection", this, 2)
            .apply {
                addElement("episode", isOptional = true)
                addElement("type", isOptional = true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order must match the descriptor indices; both are wrapped nullable because either
        // element may be null.
        return arrayOf(Episode.serializer().nullable, Int.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): EpisodeCollection {
        val dec = decoder.beginStructure(descriptor)
        var episode: Episode? = null
        var type: Int? = null

        // True only when the format delivers every element in index order, so no index lookup is
        // made.
        if (dec.decodeSequentially()) {
            // sequential decoding protocol
            episode = dec.decodeNullableSerializableElement(descriptor, 0, Episode.serializer())
            type = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer())
        } else {
            var reading = true
            while (reading) {
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    // The value already read is passed in, so a repeated key is decoded with the
                    // earlier value as its previous value.
                    0 -> episode = dec.decodeNullableSerializableElement(descriptor, 0, Episode.serializer(), episode)
                    1 -> type = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), type)
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Must run after all element reads to close the structure opened by beginStructure.
        dec.endStructure(descriptor)
        return EpisodeCollection(episode, type)
    }

    override fun serialize(encoder: Encoder, value: EpisodeCollection) {
        val enc = encoder.beginStructure(descriptor)
        // Example: with default encoding off, episode null and type 2 writes only type.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.episode != null)
            enc.encodeNullableSerializableElement(descriptor, 0, Episode.serializer(), value.episode)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.type != null)
            enc.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.type)
        enc.endStructure(descriptor)
    }
}
