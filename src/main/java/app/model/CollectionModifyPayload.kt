package app.model

import kotlinx.serialization.Serializable

/**
 * Body of the request that adds or changes the user's collection of one subject. A null field is
 * left out, so the server keeps its current value.
 */
@Serializable
data class CollectionModifyPayload(
    /** Collection type. */
    val type: Int? = null,
    val rate: Int? = null,
    val comment: String? = null,
    val tags: List<String>? = null
)
