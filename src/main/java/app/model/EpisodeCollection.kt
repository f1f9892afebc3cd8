/*
 * Serializable pairing of an optional episode with an optional integer type.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeCollection(
    val episode: Episode? = null,
    val type: Int? = null
)
