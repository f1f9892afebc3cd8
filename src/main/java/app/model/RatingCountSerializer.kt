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
 * Descriptor indices 0 to 9 map to score1 to score10, whose keys are "1" to "10". For example, the key "10" is index 9.
 */
object RatingCountSerializer : GeneratedSerializer<RatingCount> {
    /**
     * Each addElement call passes true, marking the key optional, so any bucket may be missing
     * from input.
     */
    override val descriptor: SerialDescriptor =
        run {
            // The capacity 10 matches the ten addElement calls and the ten entries of
            // childSerializers. Adding a bucket means changing all three, plus deserialize and
            // serialize.
            val serialDescriptor = PluginGeneratedSerialDescriptor("com.prireren.ywylite.data.model.RatingCount", this,
                10
            )
            // The keys are the digit strings themselves, not the property names score1 to score10,
            // so renaming a property leaves the wire format unchanged.
            serialDescriptor.addElement("1", true)
            serialDescriptor.addElement("2", true)
            serialDescriptor.addElement("3", true)
            serialDescriptor.addElement("4", true)
            serialDescriptor.addElement("5", true)
            serialDescriptor.addElement("6", true)
            serialDescriptor.addElement("7", true)
            serialDescriptor.addElement("8", true)
            serialDescriptor.addElement("9", true)
            serialDescriptor.addElement("10", true)
            serialDescriptor
        }

    /**
     * One IntSerializer per bucket, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer
    )

    /**
     * Reads up to ten integer buckets. Every counter starts at 0, which is what an absent bucket
     * yields.
     */
    override fun deserialize(decoder: Decoder): RatingCount {
        // beginStructure opens the object with this descriptor, which tells the decoder which key
        // maps to which index.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var score1 = 0
        var score2 = 0
        var score3 = 0
        var score4 = 0
        var score5 = 0
        var score6 = 0
        var score7 = 0
        var score8 = 0
        var score9 = 0
        var score10 = 0
        // Loop flag for key-by-key mode. It is cleared only when decodeElementIndex reports
        // DECODE_DONE.
        var shouldContinue = true

        // In sequential mode the decoder supplies all ten values in index order, so score1 through
        // score10 are read with no key lookup and none is skipped.
        if (compositeDecoder.decodeSequentially()) {
            score1 = compositeDecoder.decodeIntElement(descriptor, 0)
            score2 = compositeDecoder.decodeIntElement(descriptor, 1)
            score3 = compositeDecoder.decodeIntElement(descriptor, 2)
            score4 = compositeDecoder.decodeIntElement(descriptor, 3)
            score5 = compositeDecoder.decodeIntElement(descriptor, 4)
            score6 = compositeDecoder.decodeIntElement(descriptor, 5)
            score7 = compositeDecoder.decodeIntElement(descriptor, 6)
            score8 = compositeDecoder.decodeIntElement(descriptor, 7)
            score9 = compositeDecoder.decodeIntElement(descriptor, 8)
            score10 = compositeDecoder.decodeIntElement(descriptor, 9)
        } else {
            // In key-by-key mode buckets may come in any order or be absent. For example,
            // {"10":3} gives score10 = 3 and all others 0. A repeated key keeps its last
            // value. -1 ends the loop, and an index above 9 throws.
            while (shouldContinue) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> score1 = compositeDecoder.decodeIntElement(descriptor, 0)
                    1 -> score2 = compositeDecoder.decodeIntElement(descriptor, 1)
                    2 -> score3 = compositeDecoder.decodeIntElement(descriptor, 2)
                    3 -> score4 = compositeDecoder.decodeIntElement(descriptor, 3)
                    4 -> score5 = compositeDecoder.decodeIntElement(descriptor, 4)
                    5 -> score6 = compositeDecoder.decodeIntElement(descriptor, 5)
                    6 -> score7 = compositeDecoder.decodeIntElement(descriptor, 6)
                    7 -> score8 = compositeDecoder.decodeIntElement(descriptor, 7)
                    8 -> score9 = compositeDecoder.decodeIntElement(descriptor, 8)
                    9 -> score10 = compositeDecoder.decodeIntElement(descriptor, 9)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure runs only after the values are read, closing the structure opened by
        // beginStructure. An UnknownFieldException above leaves the method before this line.
        compositeDecoder.endStructure(descriptor)
        // 0b1111111111 has ten bits set, one per bucket, and precedes score1 through score10 in
        // descriptor order.
        return RatingCount(
            0b1111111111,
            score1,
            score2,
            score3,
            score4,
            score5,
            score6,
            score7,
            score8,
            score9,
            score10
        )
    }

    /**
     * Writes the buckets in index order under keys "1" to "10". The check on each element decides
     * whether a zero count appears in the output.
     */
    override fun serialize(encoder: Encoder, value: RatingCount) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A bucket is written when the encoder asks for default values or the count is nonzero.
        // For example, with an encoder that skips defaults, score8 = 12, score10 = 3 and the rest
        // 0 writes only keys "8" and "10", as 12 and 3.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.score1 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.score1)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.score2 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.score2)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.score3 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 2, value.score3)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.score4 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 3, value.score4)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.score5 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 4, value.score5)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.score6 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 5, value.score6)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.score7 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 6, value.score7)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.score8 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 7, value.score8)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.score9 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 8, value.score9)
        }
        // score10 is index 9 and key "10", the last element. If all ten counts are 0 and defaults
        // are skipped, the structure is written with no entries.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.score10 != 0) {
            compositeEncoder.encodeIntElement(descriptor, 9, value.score10)
        }
        // endStructure closes the object started by beginStructure once all ten checks have run.
        compositeEncoder.endStructure(descriptor)
    }
}
