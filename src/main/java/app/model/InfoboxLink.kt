package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Linked info in infobox.
 */
@Serializable
@SerialName("com.prireren.ywylite.data.model.InfoboxLink")
data class InfoboxLink(
    val text: String = "",
    val href: String = "",
)
