package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Linked info in infobox.
 * Both fields default to empty strings, so either key may be absent.
 */
@Serializable
@SerialName("com.prireren.ywylite.data.model.InfoboxLink")
data class InfoboxLink(
    val text: String = "",
    val href: String = "",
)
