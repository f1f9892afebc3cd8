package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to 0, "", an empty list or null; SerialName
 * maps snake_case keys.
 */
@Serializable
data class Subject(
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    @SerialName("name_cn") val nameCn: String = "",
    val summary: String = "",
    val image: String = "",
    val images: SubjectImages? = null,
    val rating: Rating? = null,
    val tags: List<TagInfo> = emptyList(),
    val url: String = "",
    val eps: Int = 0,
    @SerialName("air_date") val airDate: String = "",
    @SerialName("total_episodes") val totalEpisodes: Int = 0,
    val collection: CollectionCount? = null,
    val comment: Int = 0,
    val infobox: List<InfoboxItem> = emptyList(),
)
