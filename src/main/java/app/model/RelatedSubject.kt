package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subject related to another one: its id, names, type and covers, and how it relates (the
 * relation, such as a sequel). Missing keys decode to defaults.
 */
@Serializable
data class RelatedSubject(
    @JvmField
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    @SerialName("name_cn") val nameCn: String = "",
    val images: SubjectImages? = null,
    val relation: String = "",
)
