package app.ui2

/**
 * Data class snapshot of the screen; each update is a new copy, never an in-place change.
 */
data class CollectionUiState(
    val loading: Boolean,
    val data: List<Any?>,
    val error: String?,
    val selectedType: Int?,
    val selectedSubjectType: Int?,
    val showTypeFilter: Boolean,
    val offset: Int,
    val hasMore: Boolean,
    val total: Int,
    val retryKey: Int,
    val loadMoreKey: Int,
    val loadMoreError: Boolean,
    val refreshing: Boolean,
)
