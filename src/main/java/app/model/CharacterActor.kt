/*
 * Serializable actor entry with id, name and optional images, each field falling back to a default
 * when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prireren.ywylite.data.model.CharacterActor")
data class CharacterActor(
    val id: Int = 0,
    val name: String = "",
    val images: PersonImages? = null
)
