package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result of the app's sync fetch: the name and key to store, and how long they stay valid.
 */
@Serializable
data class DataSource(
    val name: String = "",
    val key: String = "",
    /** Seconds. */
    @SerialName("cache_time")
    val cacheTime: Long = 0
)
