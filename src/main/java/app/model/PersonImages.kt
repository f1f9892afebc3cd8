/*
 * Serializable set of medium, large and small image strings, each empty by default when missing.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prireren.ywylite.data.model.PersonImages")
data class PersonImages(
    val medium: String = "",
    val large: String = "",
    val small: String = ""
)
