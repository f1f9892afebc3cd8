/*
 * Loads the first page of tags for the selected type into tagState. It serves the page from the
 * shared itemCache when that type is already cached. Otherwise it fetches page 1, caches the
 * result under the type's key and then publishes it.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.bangumi.ApiService
import app.model.TagInfo
import java.util.concurrent.CancellationException

internal suspend fun loadTags(
apiService: ApiService,
    tagState: MutableState<TagsUiState>,
) {
    val tagType = tagState.value.selectedType
    // Types missing from categoryNames fall back to the anime key.
    val tagKey = categoryNames[tagType] ?: "anime"
    // Serve the first page from the per-type cache when it is already loaded
    val cached = itemCache.get(tagKey)
    if (cached != null) {
        tagState.value = tagState.value.copy(
            loading = false,
            tags = cached.items as List<TagInfo>,
            error = null,
            page = cached.pageIndex,
            totalPages = cached.pageCount,
            loadMoreError = false,
        )
        return
    }
    // Old tags are cleared and the page is reset before the request, so a previous type's list is
    // not shown meanwhile.
    tagState.value = tagState.value.copy(
        loading = true,
        tags = emptyList(),
        error = null,
        page = 0,
    )
    try {
        val result = apiService.getTagIndex(1, tagKey)
        itemCache.put(tagKey, PageList(result.tags, result.page, result.totalPages))
        tagState.value = tagState.value.copy(
            loading = false,
            tags = result.tags,
            page = result.page,
            totalPages = result.totalPages,
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it ends the coroutine instead of being shown as an error.
        throw e
    } catch (e: Exception) {
        tagState.value = tagState.value.copy(loading = false, error = e.message)
    }
}
