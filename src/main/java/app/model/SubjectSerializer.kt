/*
 * Converts Subject values to and from any kotlinx.serialization format through a descriptor of
 * sixteen optional elements. The descriptor fixes each element's serial name and index, and
 * childSerializers, serialize and deserialize all address elements by those same indices, so the
 * four must stay in step. serialize writes only elements that differ from their defaults unless
 * the format asks for defaults. deserialize starts from those same defaults and overwrites
 * whatever the input supplies, either in one fixed sequential pass or by looking up indices. The
 * list serializers for tags and infobox are taken from Subject.fieldSerializers at positions 8 and
 * 15.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's descriptor and primitive serializers are library-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Serializer for Subject; every element is optional and is skipped when it holds its default value.
object SubjectSerializer : GeneratedSerializer<Subject> {
    /**
     * The element count of 16 passed here must equal the number of addElement calls below, or
     * index lookups beyond the declared size fail.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.prireren.ywylite.data.model.Subject", this, 16).apply {
            // Order sets the index: "id" is 0 and "infobox" is 15, and serial names like "name_cn"
            // at 3 are what the format reads and writes, while the Kotlin property is nameCn. The
            // true flag marks each element optional, so an input that leaves it out is not
            // rejected.
            addElement("id", true)
            addElement("type", true)
            addElement("name", true)
            addElement("name_cn", true)
            addElement("summary", true)
            addElement("image", true)
            addElement("images", true)
            addElement("rating", true)
            addElement("tags", true)
            addElement("url", true)
            addElement("eps", true)
            addElement("date", true)
            addElement("total_episodes", true)
            addElement("collection", true)
            addElement("comment", true)
            addElement("infobox", true)
        }

    /**
     * Returns one serializer per descriptor index, in index order, so that formats can inspect the
     * element types without a Subject value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val fields = Subject.fieldSerializers

        // Position 6 is the nullable SubjectImages serializer and position 13 the nullable
        // CollectionCount one, matching the nullable encode and decode calls at those indices;
        // positions 8 and 15 reuse Subject's own list serializers.
        return arrayOf(
            IntSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            SubjectImages.serializer().nullable,
            RatingSerializer.nullable,
            fields[8],
            StringSerializer,
            IntSerializer,
            StringSerializer,
            IntSerializer,
            CollectionCountSerializer.nullable,
            IntSerializer,
            fields[15],
        )
    }

    /**
     * Elements are written in ascending index order between beginStructure and endStructure; each
     * is skipped when it equals the default that deserialize starts from, so a skipped element
     * reads back unchanged.
     */
    override fun serialize(encoder: Encoder, value: Subject) {
        val output = encoder.beginStructure(descriptor)
        val fields = Subject.fieldSerializers
        // An element is written if the format asks for defaults or the value is non-default. With
        // defaults off, id = 0 is left out and id = 5 is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            output.encodeIntElement(descriptor, 0, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != 0) {
            output.encodeIntElement(descriptor, 1, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            output.encodeStringElement(descriptor, 2, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.nameCn != "") {
            output.encodeStringElement(descriptor, 3, value.nameCn)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.summary != "") {
            output.encodeStringElement(descriptor, 4, value.summary)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.image != "") {
            output.encodeStringElement(descriptor, 5, value.image)
        }
        // For nullable elements the default is null, so images = null is left out unless defaults
        // are requested, in which case an explicit null is written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.images != null) {
            output.encodeNullableSerializableElement(descriptor, 6, SubjectImages.serializer(), value.images)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.rating != null) {
            output.encodeNullableSerializableElement(descriptor, 7, RatingSerializer, value.rating)
        }
        // The check uses list equality, so any empty tags list counts as default and is skipped,
        // while a list with one TagInfo is written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.tags != emptyList<TagInfo>()) {
            // The cast assumes fields[8] serializes List<TagInfo>, the same entry childSerializers
            // reports for index 8.
            output.encodeSerializableElement(descriptor, 8, fields[8] as KSerializer<List<TagInfo>>, value.tags)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.url != "") {
            output.encodeStringElement(descriptor, 9, value.url)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.eps != 0) {
            output.encodeIntElement(descriptor, 10, value.eps)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.airDate != "") {
            output.encodeStringElement(descriptor, 11, value.airDate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.totalEpisodes != 0) {
            output.encodeIntElement(descriptor, 12, value.totalEpisodes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.collection != null) {
            output.encodeNullableSerializableElement(descriptor, 13, CollectionCountSerializer, value.collection)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.comment != 0) {
            output.encodeIntElement(descriptor, 14, value.comment)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.infobox != emptyList<InfoboxItem>()) {
            // The cast assumes fields[15] serializes List<InfoboxItem>, as reported for index 15.
            output.encodeSerializableElement(descriptor, 15, fields[15] as KSerializer<List<InfoboxItem>>, value.infobox)
        }
        // Closing the structure is needed for the format to finish the enclosing object, even when
        // every element was skipped.
        output.endStructure(descriptor)
    }

    /**
     * Each local starts at the element's default, so any element missing from the input keeps that
     * value in the returned Subject.
     */
    override fun deserialize(decoder: Decoder): Subject {
        val input = decoder.beginStructure(descriptor)
        val fields = Subject.fieldSerializers
        var id = 0
        var type = 0
        var name = ""
        var nameCn = ""
        var summary = ""
        var image = ""
        var images: SubjectImages? = null
        var rating: Rating? = null
        var tags: List<TagInfo> = emptyList()
        var url = ""
        var eps = 0
        var airDate = ""
        var totalEpisodes = 0
        var collection: CollectionCount? = null
        var comment = 0
        var infobox: List<InfoboxItem> = emptyList()

        // A format that returns true here promises every element in index order, so all sixteen
        // are read with no index lookup and no previous values.
        if (input.decodeSequentially()) {
            id = input.decodeIntElement(descriptor, 0)
            type = input.decodeIntElement(descriptor, 1)
            name = input.decodeStringElement(descriptor, 2)
            nameCn = input.decodeStringElement(descriptor, 3)
            summary = input.decodeStringElement(descriptor, 4)
            image = input.decodeStringElement(descriptor, 5)
            images = input.decodeNullableSerializableElement(descriptor, 6, SubjectImages.serializer(), null)
            rating = input.decodeNullableSerializableElement(descriptor, 7, RatingSerializer, null)
            // Passing null as the previous value means the list is decoded fresh rather than
            // combined with the empty default.
            tags = input.decodeSerializableElement(descriptor, 8, fields[8] as KSerializer<List<TagInfo>>, null)
            url = input.decodeStringElement(descriptor, 9)
            eps = input.decodeIntElement(descriptor, 10)
            airDate = input.decodeStringElement(descriptor, 11)
            totalEpisodes = input.decodeIntElement(descriptor, 12)
            collection = input.decodeNullableSerializableElement(descriptor, 13, CollectionCountSerializer, null)
            comment = input.decodeIntElement(descriptor, 14)
            infobox = input.decodeSerializableElement(descriptor, 15, fields[15] as KSerializer<List<InfoboxItem>>, null)
        } else {
            // In this mode the input names elements in any order and may omit some; the loop runs
            // until the decoder reports that no elements remain.
            while (true) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    // A repeated key for a primitive element simply overwrites the earlier value,
                    // so the last occurrence wins.
                    0 -> id = input.decodeIntElement(descriptor, 0)
                    1 -> type = input.decodeIntElement(descriptor, 1)
                    2 -> name = input.decodeStringElement(descriptor, 2)
                    3 -> nameCn = input.decodeStringElement(descriptor, 3)
                    4 -> summary = input.decodeStringElement(descriptor, 4)
                    5 -> image = input.decodeStringElement(descriptor, 5)
                    // Structured elements receive their current value as the previous value, which
                    // the element serializer may use when the same key appears more than once.
                    6 -> images = input.decodeNullableSerializableElement(descriptor, 6, SubjectImages.serializer(), images)
                    7 -> rating = input.decodeNullableSerializableElement(descriptor, 7, RatingSerializer, rating)
                    8 -> tags = input.decodeSerializableElement(descriptor, 8, fields[8] as KSerializer<List<TagInfo>>, tags)
                    9 -> url = input.decodeStringElement(descriptor, 9)
                    10 -> eps = input.decodeIntElement(descriptor, 10)
                    11 -> airDate = input.decodeStringElement(descriptor, 11)
                    12 -> totalEpisodes = input.decodeIntElement(descriptor, 12)
                    13 -> collection = input.decodeNullableSerializableElement(descriptor, 13, CollectionCountSerializer, collection)
                    14 -> comment = input.decodeIntElement(descriptor, 14)
                    15 -> infobox = input.decodeSerializableElement(descriptor, 15, fields[15] as KSerializer<List<InfoboxItem>>, infobox)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must run after all elements are consumed so the decoder leaves the structure at the
        // right position before the caller continues.
        input.endStructure(descriptor)

        // Every constructor argument is passed by name, so reordering Subject's parameters does
        // not shift values between fields.
        return Subject(
            id = id,
            type = type,
            name = name,
            nameCn = nameCn,
            summary = summary,
            image = image,
            images = images,
            rating = rating,
            tags = tags,
            url = url,
            eps = eps,
            airDate = airDate,
            totalEpisodes = totalEpisodes,
            collection = collection,
            comment = comment,
            infobox = infobox
        )
    }
}
