/*
 * Renders a tag browser screen and its per-tag cards as Compose functions that take the Composer
 * and change bits explicitly. TagBrowseScreen keeps one remembered TagsUiState holder. The load,
 * load-more, refresh and search-focus effect objects built around it get their inputs from that
 * state, so their results reach the UI only by writing back into it. The tag list is filtered by
 * the search query during composition and passed to the scaffold body. Each remembered slot sits
 * in its own replace group, opened and closed in the same order on every pass.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.bangumi.ApiService
import app.compose.Calls
import app.compose.emit
import app.model.TagInfo
import app.ui.MultiActionLambda

@JvmField
val stateCache = mutableMapOf<String, Int>()

@JvmField
val itemCache = mutableMapOf<String, PageList>()

/** Subject type ids with their display labels. */
@JvmField
val categoryLabels = listOf(2 to "动画", 1 to "书籍", 4 to "游戏", 3 to "音乐", 6 to "三次元")

/** Subject type ids with their API names. */
@JvmField
val categoryNames: Map<Int, String> = mapOf(2 to "anime", 1 to "book", 4 to "game", 3 to "music", 6 to "real")

/** Full-width rounded card for a single tag. */
fun TagListItem(tag: TagInfo, onClick: () -> Unit, composer: Composer, changed: Int) {
    // Each parameter has a group of bits above bit 0: tag uses mask 6 and onClick uses mask 0x30.
    // 2 or 16 means unchanged, 4 or 32 means changed, and bit 0 forces a rerun.
    composer.startRestartGroup(-726129220)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(tag)) 4 else 2) or changed
    } else {
        changed
    }
    // The body is skipped only when both parameters are known unchanged and bit 0 is clear. An
    // unchanged tag gives 2 and an unchanged onClick gives 16, and 18 masked with 0x13 stays 18. A
    // changed tag gives 4 + 16 = 20, which masks to 16, so the body runs.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val cornerRadius = 12.0f
        composer.emit(0) { Surface(
            modifier.shadow(2.0f.dp, RoundedCornerShape(cornerRadius.dp)).clickable(onClick = onClick),
            RoundedCornerShape(cornerRadius.dp),
            MaterialTheme.colorScheme.surface, tonalElevation = 1.0f.dp,
            content = rememberComposableLambda(1641380247, true, TagLabelLambda(tag, 1)) as @Composable () -> Unit,
        )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // On a restart the function calls itself with bit 0 set, so the skip test fails and an
        // invalidated card always redraws.
        scope.updateScope { c, _ -> TagListItem(tag, onClick, c, changed or 1) }
    }
}

/**
 * The parameters use the same bit layout as TagListItem: api at mask 0x30, onBack at 0x180,
 * onNavigateToTagBrowse at 0xc00. tagName has no bits checked, and it is read only when the state
 * holder is first created.
 */
@Suppress("UNCHECKED_CAST")
fun TagBrowseScreen(
    tagName: String?,
    api: ApiService,
    onBack: () -> Unit,
    onNavigateToTagBrowse: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-923889610)
    var dirty = if ((changed and 0x30) == 0) {
        (if (composer.changedInstance(api)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
    }
    // 0x491 keeps bit 0 and the low bit of each checked group. All three parameters unchanged
    // gives 16 + 128 + 1024 = 1168, and only then is the body skipped.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onNavigateToTagBrowse)) 2048 else 1024) else dirty) and 0x491) == 1168 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-630135138)
        var stateSlot = composer.rememberedValue()
        val empty = Composer.Empty
        // The state is created once per composition slot and kept across recompositions.
        // It starts on the category of the path the screen was opened with (动画 when unknown).
        val startCategory = categoryNames.entries.firstOrNull { it.value == tagName }?.key ?: 2
        if (stateSlot == empty) {
            stateSlot = mutableStateOf(
                TagsUiState(true, emptyList(), null, startCategory, 0, Int.MAX_VALUE, false, false, "", 0, 0),
                structuralEqualityPolicy()
            )
            composer.updateRememberedValue(stateSlot)
        }
        // This one MutableState is shared by every effect and lambda below. Structural equality
        // means assigning an equal TagsUiState does not trigger recomposition.
        val state = stateSlot as MutableState<Any?>
        composer.endReplaceGroup()
        val listState = Calls.rememberLazyGridState(composer)

        val category = (state.value as TagsUiState).selectedType
        val reloadKey = (state.value as TagsUiState).retryKey
        composer.startReplaceGroup(-630127966)
        val apiChanged = composer.changedInstance(api)
        var loadSlot = composer.rememberedValue()
        // The load effect is rebuilt only when the api instance changes, because the state holder
        // itself never changes.
        if (apiChanged || loadSlot == empty) {
            loadSlot = LoadEffect(api, state)
            composer.updateRememberedValue(loadSlot)
        }
        val loadEffect = loadSlot as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        Calls.launchedEffect(category, reloadKey, loadEffect, composer)

        composer.startReplaceGroup(-630086348)
        var derivedSlot = composer.rememberedValue()
        if (derivedSlot == empty) {
            // The derived state is created once with no keys, so it keeps the first listState and
            // state. It notifies readers only when its Boolean result flips.
            derivedSlot = derivedStateOf(MultiActionLambda(listState, 14, state) as () -> Boolean)
            composer.updateRememberedValue(derivedSlot)
        }
        val shouldLoadMore = derivedSlot as State<Boolean>
        composer.endReplaceGroup()
        val loadMore = shouldLoadMore.value
        val offset = (state.value as TagsUiState).page
        val loadMoreKey = (state.value as TagsUiState).loadMoreKey
        composer.startReplaceGroup(-630069156)
        val apiChangedForMore = composer.changedInstance(api)
        var moreSlot = composer.rememberedValue()
        if (apiChangedForMore || moreSlot == empty) {
            moreSlot = LoadMoreEffect(api, shouldLoadMore, state)
            composer.updateRememberedValue(moreSlot)
        }
        val loadMoreEffect = moreSlot as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        Calls.launchedEffect(loadMore, offset, loadMoreKey, loadMoreEffect, composer)

        val refreshCategory = (state.value as TagsUiState).selectedType
        val refreshKey = (state.value as TagsUiState).retryKey
        composer.startReplaceGroup(-630023848)
        // `or` evaluates both sides, so both changed checks run and consume their slots on every
        // pass. A short-circuit would skip one comparison and shift the remembered values that
        // follow.
        val refreshChanged = composer.changed(listState) or composer.changedInstance(api)
        var refreshSlot = composer.rememberedValue()
        if (refreshChanged || refreshSlot == empty) {
            refreshSlot = ListRefreshEffect(state, listState, api)
            composer.updateRememberedValue(refreshSlot)
        }
        val refreshEffect = refreshSlot as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        Calls.launchedEffect(refreshCategory, refreshKey, refreshEffect, composer)

        // Tags whose name contains the trimmed query, ignoring case.
        val query = (state.value as TagsUiState).searchQuery.trim()
        val allItems = (state.value as TagsUiState).tags
        composer.startReplaceGroup(-629983515)
        val filterChanged = composer.changed(allItems) or composer.changed(query)
        var filteredSlot = composer.rememberedValue()
        if (filterChanged || filteredSlot == empty) {
            // An empty query reuses the state's list without copying it. For example, the query "
            // Ab " trims to "Ab", which keeps a tag named "Fabric" and drops "Bird".
            if (query.length == 0) {
                filteredSlot = (state.value as TagsUiState).tags
            } else {
                val matches = ArrayList<Any?>()
                filteredSlot = matches
                for (item in (state.value as TagsUiState).tags) {
                    if (item.name.contains(query, true)) {
                        matches.add(item)
                    }
                }
            }
            composer.updateRememberedValue(filteredSlot)
        }
        val filtered = filteredSlot as List<*>

        // This expression closes the filter group and opens the focus group. The groups must stay
        // balanced, or later remembered values are read from the wrong slots.
        var focusSlot = composer.run { endReplaceGroup(); startReplaceGroup(-629976943); rememberedValue() }
        if (focusSlot == empty) {
            focusSlot = FocusRequester()
            composer.updateRememberedValue(focusSlot)
        }
        val focusRequester = focusSlot as FocusRequester
        composer.endReplaceGroup()
        val focusManager = composer.consume(LocalFocusManager)
        val searchVisible = (state.value as TagsUiState).searching
        composer.startReplaceGroup(-629973154)
        var focusEffectSlot = composer.rememberedValue()
        if (focusEffectSlot == empty) {
            focusEffectSlot = SearchFocusEffect(focusRequester, state)
            composer.updateRememberedValue(focusEffectSlot)
        }
        val focusEffect = focusEffectSlot as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        Calls.launchedEffect(composer, focusEffect, searchVisible)

        // The packed color bits of Transparent are passed as a raw Long.
        val containerColor = Color.Transparent.value.toLong()
        // The second lambda receives the filtered list rather than the full one, so the body shows
        // only the matching tags.
        Calls.scaffold(
            null, Calls.lambda(397478386, ImageActionsLambda(state, focusRequester, focusManager, onBack), composer),
            null, null, null, 0, containerColor, 0L, null,
            Calls.lambda(-410558201, TabScreenLambda(filtered, listState, onNavigateToTagBrowse as (Any?, Any?, Any?) -> Any?, state, query), composer),
            composer, 806879280, 445
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TagBrowseScreen(tagName, api, onBack, onNavigateToTagBrowse, c, changed or 1) }
    }
}
