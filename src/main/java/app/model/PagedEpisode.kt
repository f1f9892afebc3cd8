package app.model

import kotlinx.serialization.Serializable

/**
 * Zero counts and an empty list are the defaults, so a response missing any of these fields still
 * decodes.
 */
@Serializable
data class PagedEpisode(
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val data: List<Episode> = emptyList()
)
