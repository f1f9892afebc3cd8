/*
 * Loads the next tag page for the selected category, merges it into the loaded tags, caches the
 * result and publishes it unless the category changed meanwhile.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bangumi.ApiService
import app.model.TagInfo.Companion.withCount
import java.util.concurrent.CancellationException

internal suspend fun loadMoreTags(
    api: ApiService,
    shouldLoadMore: State<Boolean>,
    uiState: MutableState<TagsUiState>
) {
    if (!shouldLoadMore.value) return

    val currentType = uiState.value.selectedType
    // A type with no name falls back to "anime".
    val endpoint = categoryNames[currentType] ?: "anime"
    val currentTags = uiState.value.tags
    val nextPage = uiState.value.page + 1

    try {
        val result = api.getTagIndex(nextPage, endpoint)
        // distinctBy keeps the first occurrence, so tags already loaded win over the new page's
        // copies.
        val allTags = (currentTags + result.tags).distinctBy { it.name }
        // An empty page caps the total at the current page; for example, page 3 returning nothing
        // gives totalPages 3, which hides the footer.
        val total = if (result.tags.isEmpty()) uiState.value.page else result.totalPages

        itemCache[endpoint] = PageList(ArrayList(allTags), result.page, total)

        if (uiState.value.selectedType == currentType) {
            // Counts come from stateCache keyed "endpoint|name", with -1 when absent.
            uiState.value = uiState.value.copy(
                tags = allTags.map { it.withCount(stateCache[endpoint + "|" + it.name] ?: -1) },
                page = result.page,
                totalPages = total,
                loadMoreError = false
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being shown as a load error.
        throw e
    } catch (_: Exception) {
        if (uiState.value.selectedType == currentType) {
            uiState.value = uiState.value.copy(loadMoreError = true)
        }
    }
}
