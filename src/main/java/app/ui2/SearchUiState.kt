/*
 * Holds the search screen's state as an immutable snapshot, replaced whole through copy. Offset
 * counts the items fetched so far and is compared with total to set hasMore. A custom serializer
 * handles it.
 */
package app.ui2

import app.model.SubjectSmall
import kotlinx.serialization.Serializable

@Serializable(with = SearchUiStateSerializer::class)
internal data class SearchUiState(
    val query: String = "",
    val selectedType: Int? = null,
    val loading: Boolean = false,
    val results: List<SubjectSmall> = emptyList(),
    val total: Int = 0,
    val offset: Int = 0,
    val error: String? = null,
    val hasMore: Boolean = false,
    val loadMoreKey: Int = 0,
    val loadMoreError: Boolean = false,
    val refreshKey: Int = 0,
)
