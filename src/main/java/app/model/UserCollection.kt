/*
 * Records a subject's collection state; snake_case keys map through SerialName, and type stays
 * null when absent, while other fields take defaults.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserCollection(
    @SerialName("subject_id")
    val subjectId: Int = 0,
    val subject: SubjectSmall? = null,
    val type: Int? = null,
    val comment: String = "",
    @SerialName("private")
    val `private`: Boolean = false,
    val rate: Int = 0,
    val tags: List<String> = emptyList()
)
