package app.ui2

import J.I3
import app.bangumi.ApiService
import app.model.TagInfo
import app.ui.DerivedValueLambda

@JvmField
val stateCache = mutableMapOf<Any?, Any?>()

@JvmField
val itemCache = mutableMapOf<Any?, Any?>()

/** Subject type ids with their display labels. */
@JvmField
val categoryLabels = listOf(2 to "动画", 1 to "书籍", 4 to "游戏", 3 to "音乐", 6 to "三次元")

/** Subject type ids with their API names. */
@JvmField
val categoryNames: Map<Int, String> = mapOf(2 to "anime", 1 to "book", 4 to "game", 3 to "music", 6 to "real")

/** Full-width rounded card for a single tag. */
fun TagListItem(tag: TagInfo, onClick: () -> Unit, composer: N.p_2, changed: Int) {
    composer.W(-726129220)
    // A zero value in the low parameter bits means the caller didn't say whether tag changed, so
    // the composer compares it.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.f(tag)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped only when neither argument changed and the composer allows skipping.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f)
        val cornerRadius = 12.0f
        I3.a(
            androidx.compose.foundation.a_2.e(p0.c_2.I(modifier, 2.0f, A.e_2.b(cornerRadius)), false, null, onClick, 7),
            A.e_2.b(cornerRadius),
            (composer.k(J.c0_2.a) as J.a0_2).p, 0L, 1.0f, 0.0f, null,
            V.f_2.b(1641380247, ContentLambda(tag, 1), composer), composer,
            12607488, 104
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart scope re-runs this function with the same arguments and the caller's
        // original flags.
        scope.d = ItemRestartLambda(changed, 8, tag, onClick)
    }
}

@Suppress("UNCHECKED_CAST")
fun TagBrowseScreen(
    tagName: String?,
    api: ApiService,
    onBack: () -> Unit,
    onNavigateToTagBrowse: Function3<*, *, *, *>,
    composer: N.p_2,
    changed: Int
) {
    composer.W(-923889610)
    var dirty = if ((changed and 0x30) == 0) {
        (if (composer.h(api)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 256 else 128)
    }
    // The whole screen is skipped only when api, onBack and onNavigateToTagBrowse are all
    // unchanged and the composer allows skipping.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(onNavigateToTagBrowse)) 2048 else 1024) else dirty) and 0x491) == 1168 && composer.B()) {
        composer.O()
    } else {
        composer.U(-630135138)
        var stateSlot = composer.K()
        val empty = N.l_2.a
        // The state is created once per composition slot and kept across recompositions.
        if (stateSlot == empty) {
            stateSlot = N.d_2.P(
                TagBrowseState(true, emptyList<Any?>(), null, 2, 0, Int.MAX_VALUE, false, false, "", 0, 0),
                N.V_2.k
            )
            composer.e0(stateSlot)
        }
        val state = stateSlot as N.b0_2
        composer.p(false)
        val listState = v.y_2.a(composer)

        val category = (state.value as TagBrowseState).category
        val reloadKey = (state.value as TagBrowseState).reloadKey
        composer.U(-630127966)
        val apiChanged = composer.h(api)
        var loadSlot = composer.K()
        // The effect objects are rebuilt when api changes, so they never keep using an old
        // ApiService.
        if (apiChanged || loadSlot == empty) {
            loadSlot = LoadEffect(api, state, null)
            composer.e0(loadSlot)
        }
        val loadEffect = loadSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        // This load and the refresh effect below restart whenever category or reloadKey changes.
        N.d_2.g(category, reloadKey, loadEffect, composer)

        composer.U(-630086348)
        var derivedSlot = composer.K()
        // The derived value is created once and then updates itself from listState and state.
        if (derivedSlot == empty) {
            derivedSlot = N.d_2.H(DerivedValueLambda(listState, 14, state))
            composer.e0(derivedSlot)
        }
        val shouldLoadMore = derivedSlot as N.U0
        composer.p(false)
        val loadMore = shouldLoadMore.value as Boolean
        val offset = (state.value as TagBrowseState).offset
        val loadMoreKey = (state.value as TagBrowseState).loadMoreKey
        composer.U(-630069156)
        val apiChangedForMore = composer.h(api)
        var moreSlot = composer.K()
        if (apiChangedForMore || moreSlot == empty) {
            moreSlot = LoadMoreEffect(api, shouldLoadMore, state, null)
            composer.e0(moreSlot)
        }
        val loadMoreEffect = moreSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        // Keyed on loadMore, offset and loadMoreKey, so the effect restarts whenever any of the
        // three changes.
        N.d_2.h(loadMore, offset, loadMoreKey, loadMoreEffect, composer)

        val refreshCategory = (state.value as TagBrowseState).category
        val refreshKey = (state.value as TagBrowseState).reloadKey
        composer.U(-630023848)
        val refreshChanged = composer.f(listState) or composer.h(api)
        var refreshSlot = composer.K()
        if (refreshChanged || refreshSlot == empty) {
            refreshSlot = ListRefreshEffect(state, listState, api, null)
            composer.e0(refreshSlot)
        }
        val refreshEffect = refreshSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        N.d_2.g(refreshCategory, refreshKey, refreshEffect, composer)

        // Tags whose name contains the trimmed query, ignoring case.
        val query = (state.value as TagBrowseState).query.trim()
        val allItems = (state.value as TagBrowseState).items
        composer.U(-629983515)
        val filterChanged = composer.f(allItems) or composer.f(query)
        var filteredSlot = composer.K()
        if (filterChanged || filteredSlot == empty) {
            // An empty query reuses the items list itself, so no copy is made.
            if (query.length == 0) {
                filteredSlot = (state.value as TagBrowseState).items
            } else {
                val matches = ArrayList<Any?>()
                filteredSlot = matches
                for (item in (state.value as TagBrowseState).items) {
                    if ((item as TagInfo).name.contains(query, true)) {
                        matches.add(item)
                    }
                }
            }
            composer.e0(filteredSlot)
        }
        val filtered = filteredSlot as List<*>

        var focusSlot = B.l0_2.e(composer, false, -629976943)
        if (focusSlot == empty) {
            focusSlot = e0.o_2()
            composer.e0(focusSlot)
        }
        val focusRequester = focusSlot as e0.o_2
        composer.p(false)
        val focusManager = composer.k(y0.g0_2.g) as e0.g_2
        val searchVisible = (state.value as TagBrowseState).searchVisible
        composer.U(-629973154)
        var focusEffectSlot = composer.K()
        if (focusEffectSlot == empty) {
            focusEffectSlot = SearchFocusEffect(focusRequester, state, null)
            composer.e0(focusEffectSlot)
        }
        val focusEffect = focusEffectSlot as Function2<Any?, Any?, Any?>
        composer.p(false)
        // Restarts whenever searchVisible changes.
        N.d_2.f(composer, focusEffect, searchVisible)

        val containerColor = g0.v_2.g
        J.A2_2.a(
            null, V.f_2.b(397478386, TopBarContent(state, focusRequester, focusManager, onBack), composer),
            null, null, null, 0, containerColor, 0L, null,
            V.f_2.b(-410558201, TagListContent(filtered, listState, onNavigateToTagBrowse, state, query), composer),
            composer, 806879280, 445
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ScreenRestartLambda(tagName, api, onBack, onNavigateToTagBrowse, changed, 5)
    }
}
