package app.ui2

import app.model.TagInfo

/**
 * Immutable screen state. Loaders replace it through copy on the state holder.
 */
data class TagsUiState(
    val loading: Boolean,
    val tags: List<TagInfo>,
    val error: String?,
    val selectedType: Int,
    val page: Int,
    val totalPages: Int,
    val loadMoreError: Boolean,
    val searching: Boolean,
    val searchQuery: String,
    val retryKey: Int,
    val loadMoreKey: Int,
)
