/*
 * Hand-written serializer that converts a CharacterItem to a seven-element structure and back,
 * tying each property to a descriptor index from 0 to 6. The descriptor, childSerializers,
 * deserialize and serialize must all agree on that index order. They must also agree on the
 * defaults 0, empty string, null and empty list, because decoding starts from those defaults and
 * encoding omits values equal to them. The suppression lets the file reach the library's internal
 * descriptor and serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// 手动序列化器
@OptIn(InternalSerializationApi::class)
object CharacterItemSerializer : GeneratedSerializer<CharacterItem> {
    /**
     * Every element is marked optional, so input missing any key still decodes and leaves that
     * property at the default set in deserialize.
     */
    override val descriptor: SerialDescriptor = 
        PluginGeneratedSerialDescriptor("com.prireren.ywylite.data.model.CharacterItem", this, 7).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("type", true)
            addElement("relation", true)
            addElement("summary", true)
            addElement("images", true)
            addElement("actors", true)
        }

    /**
     * Built once and shared by reading and writing, so the actors element always uses the same
     * list serializer.
     */
    private val actorsSerializer = ListSerializer(CharacterActor.serializer())
    
    /**
     * Entries follow descriptor index order; index 5 is made nullable so images may be null, while
     * index 6 reuses the actors list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        SubjectImages.serializer().nullable,
        actorsSerializer
    )

    override fun deserialize(decoder: Decoder): CharacterItem {
        val dec = decoder.beginStructure(descriptor)
        var id = 0
        var name = ""
        var type = 0
        var relation = ""
        var summary = ""
        var images: SubjectImages? = null
        var actors = emptyList<CharacterActor>()
        
        // A format that reports sequential decoding supplies all seven elements in index order, so
        // each one is read once without asking for indices and with no previous value.
        if (dec.decodeSequentially()) {
            id = dec.decodeIntElement(descriptor, 0)
            name = dec.decodeStringElement(descriptor, 1)
            type = dec.decodeIntElement(descriptor, 2)
            relation = dec.decodeStringElement(descriptor, 3)
            summary = dec.decodeStringElement(descriptor, 4)
            images = dec.decodeNullableSerializableElement(descriptor, 5, SubjectImages.serializer(), null)
            actors = dec.decodeSerializableElement(descriptor, 6, actorsSerializer, null)
        } else {
            // Otherwise elements may arrive in any order and any may be missing, e.g. input
            // holding only name and actors leaves id, type, relation, summary and images at their
            // defaults; an index above 6 throws.
            loop@ while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> id = dec.decodeIntElement(descriptor, 0)
                    1 -> name = dec.decodeStringElement(descriptor, 1)
                    2 -> type = dec.decodeIntElement(descriptor, 2)
                    3 -> relation = dec.decodeStringElement(descriptor, 3)
                    4 -> summary = dec.decodeStringElement(descriptor, 4)
                    // The current value is handed over as the previous one, so the element
                    // serializer gets the earlier result if a key repeats.
                    5 -> images = dec.decodeNullableSerializableElement(descriptor, 5, SubjectImages.serializer(), images)
                    6 -> actors = dec.decodeSerializableElement(descriptor, 6, actorsSerializer, actors)
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        // The structure is closed on both paths before construction, and the constructor arguments
        // follow the descriptor order.
        dec.endStructure(descriptor)
        return CharacterItem(id, name, type, relation, summary, images, actors)
    }

    override fun serialize(encoder: Encoder, value: CharacterItem) {
        val enc = encoder.beginStructure(descriptor)
        
        // Each element is written only when it differs from its default or the format asks for
        // defaults, e.g. an item with id 0 and name "A" writes just name unless defaults are
        // requested.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            enc.encodeIntElement(descriptor, 0, value.id)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            enc.encodeStringElement(descriptor, 1, value.name)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.type != 0) {
            enc.encodeIntElement(descriptor, 2, value.type)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.relation != "") {
            enc.encodeStringElement(descriptor, 3, value.relation)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.summary != "") {
            enc.encodeStringElement(descriptor, 4, value.summary)
        }
        // A null images value is written only when the format asks for defaults, and then as an
        // explicit null.
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.images != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, SubjectImages.serializer(), value.images)
        }
        // List equality compares contents, so any empty actors list counts as the default and is
        // skipped.
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.actors != emptyList<CharacterActor>()) {
            enc.encodeSerializableElement(descriptor, 6, actorsSerializer, value.actors)
        }
        
        enc.endStructure(descriptor)
    }
}
