package app.ui2

/**
 * Paging uses offset and hasMore, not page numbers like TagsUiState.
 */
data class ExploreUiState(
    val loading: Boolean,
    val data: List<ExploreCard>,
    val error: String?,
    val selectedType: Int,
    val selectedSort: String,
    val offset: Int,
    val hasMore: Boolean,
    val total: Int,
    val retryKey: Int,
    val loadMoreKey: Int,
    val loadMoreError: Boolean,
    val refreshing: Boolean,
)
