/*
 * Reads and writes EpisodeStatusUpdate as a structure with one optional Int element named "type".
 * Deserializing tracks which elements appeared in a bitmask, seen0, and passes that mask together
 * with the decoded value to the class's two-argument constructor. Serializing always emits the
 * single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object EpisodeStatusUpdateSerializer : kotlinx.serialization.internal.GeneratedSerializer<EpisodeStatusUpdate> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("app.model.EpisodeStatusUpdate", this, 1).apply {
        // The second argument marks "type" as optional, so input may omit it.
        addElement("type", true)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.IntSerializer)
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): EpisodeStatusUpdate {
        var seen0 = 0
        // Placeholder only; if the key is absent, seen0 stays 0, e.g. "{}" hits DECODE_DONE at
        // once and yields EpisodeStatusUpdate(0, 0).
        var type = 0
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            type = input.decodeIntElement(descriptor, 0)
            // Sequential mode means the decoder supplies every element in order, so bit 0 is set
            // directly.
            seen0 = 1 shl 0
        } else {
            loop@ while (true) {
                // Any index other than 0 raises UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        type = input.decodeIntElement(descriptor, 0)
                        seen0 = seen0 or (1 shl 0)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return EpisodeStatusUpdate(seen0, type)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: EpisodeStatusUpdate) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // type is always written, even at its default 2: it is the body's only field
        output.encodeIntElement(descriptor, 0, value.type)
        output.endStructure(descriptor)
    }
}
