/*
 * Serializable character record; every field has a default, so absent keys decode to zero, empty
 * or null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CharacterItem(
    @JvmField
    val id: Int = 0,
    val name: String = "",
    val type: Int = 0,
    val relation: String = "",
    val summary: String = "",
    val images: SubjectImages? = null,
    val actors: List<CharacterActor> = emptyList()
)
