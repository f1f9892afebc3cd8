/*
 * Hand-written serializer for Rating as a three-element structure: total as an Int, score as a
 * Double, and count delegated to RatingCountSerializer. Decoding starts from 0, 0.0 and a new
 * RatingCount(), then overwrites whichever elements appear. Encoding omits values equal to those
 * same defaults unless the format asks for defaults, so both directions must keep matching
 * defaults and index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

// 手动序列化器
@OptIn(InternalSerializationApi::class)
object RatingSerializer : GeneratedSerializer<Rating> {
    /**
     * All three elements are optional, so missing keys fall back to the defaults set in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.prireren.ywylite.data.model.Rating", this, 3
    ).apply {
        addElement("total", true)
        addElement("score", true)
        addElement("count", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Double.serializer(),
        RatingCountSerializer
    )

    override fun deserialize(decoder: Decoder): Rating {
        val dec = decoder.beginStructure(descriptor)
        var total = 0
        var score = 0.0
        var count = RatingCount()
        
        // A sequential format delivers total, score and count in index order; any other format is
        // read by index until DECODE_DONE, and an index above 2 throws.
        if (dec.decodeSequentially()) {
            total = dec.decodeIntElement(descriptor, 0)
            score = dec.decodeDoubleElement(descriptor, 1)
            count = dec.decodeSerializableElement(descriptor, 2, RatingCountSerializer, null)
        } else {
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> total = dec.decodeIntElement(descriptor, 0)
                    1 -> score = dec.decodeDoubleElement(descriptor, 1)
                    // The count read so far is passed to the nested serializer as the previous
                    // value.
                    2 -> count = dec.decodeSerializableElement(descriptor, 2, RatingCountSerializer, count)
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        return Rating(total, score, count)
    }

    override fun serialize(encoder: Encoder, value: Rating) {
        val enc = encoder.beginStructure(descriptor)
        
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.total != 0) {
            enc.encodeIntElement(descriptor, 0, value.total)
        }
        // compareTo treats -0.0 as different from 0.0, so a score of -0.0 is encoded while 0.0 is
        // skipped; NaN also compares as non-zero and is written.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.score.compareTo(0.0) != 0) {
            enc.encodeDoubleElement(descriptor, 1, value.score)
        }
        // The count is compared with a new RatingCount() through its equals, so a count equal to
        // that default is left out.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.count != RatingCount()) {
            enc.encodeSerializableElement(descriptor, 2, RatingCountSerializer, value.count)
        }
        
        enc.endStructure(descriptor)
    }
}
