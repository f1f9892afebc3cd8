/*
 * A serializable page of EpisodeCollection items under a fixed serial name, where absent fields
 * fall back to zero or an empty list.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prireren.ywylite.data.model.PagedEpisodeCollection")
data class PagedEpisodeCollection(
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val data: List<EpisodeCollection> = emptyList()
)
