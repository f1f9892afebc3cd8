/*
 * Subject summary decoded from JSON in which every field has a default, so absent keys become
 * zero, blank, empty or null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key name_cn maps to nameCn, and name, nameCn, image and images are exposed as plain
 * Java fields.
 */
@Serializable
data class SubjectSmall(
    val id: Int = 0,
    val type: Int = 0,
    @JvmField
    val name: String = "",
    @JvmField
    @SerialName("name_cn") val nameCn: String = "",
    val summary: String = "",
    @JvmField
    val image: String = "",
    @JvmField
    val images: SubjectImages? = null,
    val rating: Rating? = null,
    val tags: List<TagInfo> = emptyList(),
    val url: String = "",
    val eps: Int = 0
) {
    // Leaves type at 0, tags empty and url blank
    constructor(
        id: Int, name: String, nameCn: String, summary: String,
        image: String, images: SubjectImages?, rating: Rating?, eps: Int
    ) : this(id, 0, name, nameCn, summary, image, images, rating, emptyList(), "", eps)
}
