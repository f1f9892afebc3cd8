/*
 * Describes a subject with its names, summary, images, rating, tags, episode counts and infobox,
 * every field defaulted so partial input still decodes. Three properties take different wire names
 * through SerialName.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
data class Subject(
    @JvmField
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    @SerialName("name_cn") val nameCn: String = "",
    val summary: String = "",
    val image: String = "",
    val images: SubjectImages? = null,
    val rating: Rating? = null,
    val tags: List<TagInfo> = emptyList(),
    @JvmField
    val url: String = "",
    val eps: Int = 0,
    @SerialName("date") val airDate: String = "",
    @SerialName("total_episodes") val totalEpisodes: Int = 0,
    val collection: CollectionCount? = null,
    val comment: Int = 0,
    val infobox: List<InfoboxItem> = emptyList(),
) {
    /** The Chinese name, as the subject screens read it; empty when the subject has none. */
    val localizedName: String get() = nameCn

    /**
     * The array has sixteen entries, one per constructor field in the same order; for example,
     * index 6 is the nullable images serializer and 13 the nullable collection serializer, so
     * adding or moving a field means changing this array at the same position.
     */
    companion object {
        /**
         * One serializer per element, in SubjectSerializer's descriptor order; 8 is tags, 15 infobox.
         */
        @JvmField
        val fieldSerializers: Array<KSerializer<*>> = arrayOf(
            Int.serializer(), Int.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer(), SubjectImages.serializer().nullable,
            RatingSerializer.nullable, ListSerializer(TagInfo.serializer()), String.serializer(),
            Int.serializer(), String.serializer(), Int.serializer(), CollectionCountSerializer.nullable,
            Int.serializer(), ListSerializer(InfoboxItem.serializer()),
        )
    }
}
