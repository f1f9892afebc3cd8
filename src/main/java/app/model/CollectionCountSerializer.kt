// Uses kotlinx.serialization internals that the compiler plugin normally generates.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Hand-written GeneratedSerializer for CollectionCount. deserialize and serialize both use the
 * same descriptor, so element indices 0 to 4 always mean wish, collect, doing, on_hold and
 * dropped.
 */
object CollectionCountSerializer : GeneratedSerializer<CollectionCount> {
    override val descriptor: SerialDescriptor =
        run {
            // The capacity 5 matches the five addElement calls below and the five entries in
            // childSerializers.
            val serialDescriptor = PluginGeneratedSerialDescriptor("com.prireren.ywylite.data.model.CollectionCount", this,
                5
            )
            // The second argument marks each element optional, so a missing key is allowed and its
            // field stays 0. The key on_hold corresponds to the property onHold.
            serialDescriptor.addElement("wish", true)
            serialDescriptor.addElement("collect", true)
            serialDescriptor.addElement("doing", true)
            serialDescriptor.addElement("on_hold", true)
            serialDescriptor.addElement("dropped", true)
            serialDescriptor
        }

    /**
     * One IntSerializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer
    )

    /**
     * Each counter starts at 0, so any element the input leaves out comes back as 0.
     */
    override fun deserialize(decoder: Decoder): CollectionCount {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var wish = 0
        var collect = 0
        var doing = 0
        var onHold = 0
        var dropped = 0
        var shouldContinue = true

        // When the decoder reports sequential mode, all five ints are read in index order without
        // asking for keys.
        if (compositeDecoder.decodeSequentially()) {
            wish = compositeDecoder.decodeIntElement(descriptor, 0)
            collect = compositeDecoder.decodeIntElement(descriptor, 1)
            doing = compositeDecoder.decodeIntElement(descriptor, 2)
            onHold = compositeDecoder.decodeIntElement(descriptor, 3)
            dropped = compositeDecoder.decodeIntElement(descriptor, 4)
        } else {
            while (shouldContinue) {
                // decodeElementIndex returns the index of the next key. DECODE_DONE ends the loop,
                // and any index outside 0 to 4 throws UnknownFieldException. For example,
                // {"dropped":2,"wish":5} sets dropped = 2, then wish = 5, and leaves the rest 0.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> wish = compositeDecoder.decodeIntElement(descriptor, 0)
                    1 -> collect = compositeDecoder.decodeIntElement(descriptor, 1)
                    2 -> doing = compositeDecoder.decodeIntElement(descriptor, 2)
                    3 -> onHold = compositeDecoder.decodeIntElement(descriptor, 3)
                    4 -> dropped = compositeDecoder.decodeIntElement(descriptor, 4)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure closes the object opened by beginStructure and is reached only after the
        // elements have been read.
        compositeDecoder.endStructure(descriptor)
        // 0b11111 has one bit set for each of the five elements; the five values follow in
        // descriptor order.
        return CollectionCount(
            0b11111,
            wish,
            collect,
            doing,
            onHold,
            dropped
        )
    }

    override fun serialize(encoder: Encoder, value: CollectionCount) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written when the encoder asks for default values or its value is
        // nonzero. For example, with an encoder that skips defaults, wish = 0, collect = 4 and the
        // rest 0 writes only collect.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.wish != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.wish)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.collect != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.collect)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.doing != 0) {
            compositeEncoder.encodeIntElement(descriptor, 2, value.doing)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.onHold != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.onHold)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.dropped != 0) {
            compositeEncoder.encodeIntElement(descriptor, 4, value.dropped)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
