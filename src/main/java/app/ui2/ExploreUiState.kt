/*
 * Holds the explore screen's immutable state, including its results, filters, paging counters and
 * error flags. A static helper builds a changed copy from a full argument list plus a bit mask,
 * for callers that cannot use named or default arguments.
 */
package app.ui2

import app.model.SubjectSmall

data class ExploreUiState(
    val loading: Boolean,
    val data: List<SubjectSmall>,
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
) {
    /**
     * Bit i is 1 shl i in field declaration order, so loading is 1 and refreshing is 2048. For
     * example, mask 4094 (every bit but 1) keeps all fields except loading, which takes the
     * argument. When bit 2 or bit 16 is clear, data or selectedSort must be non-null, because the
     * !! throws NullPointerException otherwise.
     */
    companion object {
        /**
         * copy for the Java callers, which cannot pass Kotlin default arguments: a set bit i of
         * [mask] keeps field i of [state], a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: ExploreUiState,
            loading: Boolean,
            data: List<SubjectSmall>?,
            error: String?,
            selectedType: Int,
            selectedSort: String?,
            offset: Int,
            hasMore: Boolean,
            total: Int,
            retryKey: Int,
            loadMoreKey: Int,
            loadMoreError: Boolean,
            refreshing: Boolean,
            mask: Int,
        ): ExploreUiState = state.copy(
            loading = if (mask and 1 != 0) state.loading else loading,
            data = if (mask and 2 != 0) state.data else data!!,
            error = if (mask and 4 != 0) state.error else error,
            selectedType = if (mask and 8 != 0) state.selectedType else selectedType,
            selectedSort = if (mask and 16 != 0) state.selectedSort else selectedSort!!,
            offset = if (mask and 32 != 0) state.offset else offset,
            hasMore = if (mask and 64 != 0) state.hasMore else hasMore,
            total = if (mask and 128 != 0) state.total else total,
            retryKey = if (mask and 256 != 0) state.retryKey else retryKey,
            loadMoreKey = if (mask and 512 != 0) state.loadMoreKey else loadMoreKey,
            loadMoreError = if (mask and 1024 != 0) state.loadMoreError else loadMoreError,
            refreshing = if (mask and 2048 != 0) state.refreshing else refreshing,
        )
    }
}
