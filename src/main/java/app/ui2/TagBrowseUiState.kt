package app.ui2

import app.model.SubjectSmall

/**
 * Unlike SearchUiState, every field is required and there are no defaults.
 */
internal data class TagBrowseUiState(
    val loading: Boolean,
    val data: List<SubjectSmall>,
    val error: String?,
    val selectedType: Int,
    val page: Int,
    val totalPages: Int,
    val retryKey: Int,
    val loadMoreKey: Int,
    val loadMoreError: Boolean,
)
