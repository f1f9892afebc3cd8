/*
 * Holds, as one immutable value, a list of UserCollection items together with its loading, error,
 * filter, offset, count and retry fields. The companion's static copy lets non-Kotlin callers get
 * a changed state in one call by passing every field plus a bit mask that chooses which of them to
 * keep.
 */
package app.ui2

import app.model.UserCollection

/**
 * As a data class, its equality and generated copy cover all thirteen constructor fields, so
 * adding or reordering a field means updating the static copy's parameters and mask bits to match.
 */
data class CollectionUiState(
    val loading: Boolean,
    val data: List<UserCollection>,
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
) {
    /**
     * For example, mask 8190 sets every bit except 1, so it keeps all fields except loading; mask
     * 0 takes every argument. Data must be non-null whenever bit 2 is clear, or the !! throws.
     */
    companion object {
        /**
         * copy for the Java callers, which cannot pass Kotlin default arguments: a set bit i of
         * [mask] keeps field i of [state], a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: CollectionUiState,
            loading: Boolean,
            data: List<UserCollection>?,
            error: String?,
            selectedType: Int?,
            selectedSubjectType: Int?,
            showTypeFilter: Boolean,
            offset: Int,
            hasMore: Boolean,
            total: Int,
            retryKey: Int,
            loadMoreKey: Int,
            loadMoreError: Boolean,
            refreshing: Boolean,
            mask: Int,
        ): CollectionUiState = state.copy(
            loading = if (mask and 1 != 0) state.loading else loading,
            data = if (mask and 2 != 0) state.data else data!!,
            error = if (mask and 4 != 0) state.error else error,
            selectedType = if (mask and 8 != 0) state.selectedType else selectedType,
            selectedSubjectType = if (mask and 16 != 0) state.selectedSubjectType else selectedSubjectType,
            showTypeFilter = if (mask and 32 != 0) state.showTypeFilter else showTypeFilter,
            offset = if (mask and 64 != 0) state.offset else offset,
            hasMore = if (mask and 128 != 0) state.hasMore else hasMore,
            total = if (mask and 256 != 0) state.total else total,
            retryKey = if (mask and 512 != 0) state.retryKey else retryKey,
            loadMoreKey = if (mask and 1024 != 0) state.loadMoreKey else loadMoreKey,
            loadMoreError = if (mask and 2048 != 0) state.loadMoreError else loadMoreError,
            refreshing = if (mask and 4096 != 0) state.refreshing else refreshing,
        )
    }
}
