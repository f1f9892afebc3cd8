/*
 * Holds the tag screen's immutable state: the loaded tags and paging, the search flag and query,
 * and the retry and load-more keys. A static copy helper driven by a bit mask serves callers that
 * cannot use named or default arguments.
 */
package app.ui2

import app.model.TagInfo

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
) {
    /**
     * Bit i is 1 shl i in field declaration order, from loading at 1 to loadMoreKey at 1024. For
     * example, mask 1791 (all eleven bits except 256) replaces only searchQuery. When bit 2 or bit
     * 256 is clear, tags or searchQuery must be non-null, because the !! throws
     * NullPointerException otherwise.
     */
    companion object {
        /**
         * copy for the Java callers, which cannot pass Kotlin default arguments: a set bit i of
         * [mask] keeps field i of [state], a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: TagsUiState,
            loading: Boolean,
            tags: List<TagInfo>?,
            error: String?,
            selectedType: Int,
            page: Int,
            totalPages: Int,
            loadMoreError: Boolean,
            searching: Boolean,
            searchQuery: String?,
            retryKey: Int,
            loadMoreKey: Int,
            mask: Int,
        ): TagsUiState = state.copy(
            loading = if (mask and 1 != 0) state.loading else loading,
            tags = if (mask and 2 != 0) state.tags else tags!!,
            error = if (mask and 4 != 0) state.error else error,
            selectedType = if (mask and 8 != 0) state.selectedType else selectedType,
            page = if (mask and 16 != 0) state.page else page,
            totalPages = if (mask and 32 != 0) state.totalPages else totalPages,
            loadMoreError = if (mask and 64 != 0) state.loadMoreError else loadMoreError,
            searching = if (mask and 128 != 0) state.searching else searching,
            searchQuery = if (mask and 256 != 0) state.searchQuery else searchQuery!!,
            retryKey = if (mask and 512 != 0) state.retryKey else retryKey,
            loadMoreKey = if (mask and 1024 != 0) state.loadMoreKey else loadMoreKey,
        )
    }
}
