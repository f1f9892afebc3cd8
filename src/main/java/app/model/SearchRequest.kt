package app.model

import kotlinx.serialization.Serializable

/**
 * Body of the subject search request. keyword has no default, so it is always sent; a null filter
 * is left out.
 */
@Serializable
data class SearchRequest(
    val keyword: String,
    val filter: SearchFilter? = null
)
