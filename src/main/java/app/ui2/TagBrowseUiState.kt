/*
 * Holds the tag-browsing screen's state, with paging by page number up to totalPages. The
 * companion copy lets Java code choose per field, through a bit mask, whether to keep the old
 * value or take the given one.
 */
package app.ui2

import app.model.SubjectSmall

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
) {
    /**
     * Worked masks: 6 keeps data and error and replaces the other seven fields, while 511 returns
     * a copy equal to state. Any mask with bit 2 clear takes the data argument, so null data there
     * throws a NullPointerException.
     */
    companion object {
        /**
         * copy for the Java callers, which cannot pass Kotlin default arguments: a set bit i of
         * [mask] keeps field i of [state], a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: TagBrowseUiState,
            loading: Boolean,
            data: List<SubjectSmall>?,
            error: String?,
            selectedType: Int,
            page: Int,
            totalPages: Int,
            retryKey: Int,
            loadMoreKey: Int,
            loadMoreError: Boolean,
            mask: Int,
        ): TagBrowseUiState = state.copy(
            loading = if (mask and 1 != 0) state.loading else loading,
            data = if (mask and 2 != 0) state.data else data!!,
            error = if (mask and 4 != 0) state.error else error,
            selectedType = if (mask and 8 != 0) state.selectedType else selectedType,
            page = if (mask and 16 != 0) state.page else page,
            totalPages = if (mask and 32 != 0) state.totalPages else totalPages,
            retryKey = if (mask and 64 != 0) state.retryKey else retryKey,
            loadMoreKey = if (mask and 128 != 0) state.loadMoreKey else loadMoreKey,
            loadMoreError = if (mask and 256 != 0) state.loadMoreError else loadMoreError,
        )
    }
}
