package app.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so either key may be absent.
 */
@Serializable
data class InfoboxLink(val text: String = "", val href: String = "")
