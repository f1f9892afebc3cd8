/*
 * Serializable holder of three size-named strings, each defaulting to empty when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Avatar(
    val medium: String = "",
    val large: String = "",
    val small: String = ""
)
