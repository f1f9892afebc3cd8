package app.ui2

import app.bangumi.ApiService
import app.model.PagedSubject

/**
 * Explore's state between visits, and the browse call it pages with. The screen starts from
 * [state], which SaveExploreStateCoroutine keeps at the last settled value.
 */
object ExploreStateStore {
    /** First tab, first sort, nothing loaded yet. */
    @JvmField
    val defaultState = ExploreUiState(
        loading = true,
        data = emptyList(),
        error = null,
        selectedType = BrowseOptions.typeTabs.first().first,
        selectedSort = BrowseOptions.sortOptions.first().first,
        offset = 0,
        hasMore = false,
        total = 0,
        retryKey = 0,
        loadMoreKey = 0,
        loadMoreError = false,
        refreshing = false,
    )

    @JvmField
    var state: ExploreUiState = defaultState

    /** Subject type ids with the path names the tag routes take. */
    @JvmField
    val typeNames: Map<Int, String> = categoryNames

    /** One page of subjects of [type] in [sort] order, from [offset]. */
    @JvmStatic
    suspend fun loadSubjects(api: ApiService, type: Int, sort: String, offset: Int): PagedSubject =
        api.browse(type, "", sort, null, null, offset, PAGE_SIZE)

    private const val PAGE_SIZE = 30
}
