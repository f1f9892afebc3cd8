package app.ui2

import components.LoginView
import app.model.User
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.remember
import app.compose.showRow
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.ui.MultiActionLambda
import com.prireren.ywylite.App
import components.EmptyView
import components.ErrorView
import components.LoadingView
import labels.TextLabel
import screens.StateActionLambda

/**
 * One class serves four bodies chosen by kind. Each body casts the same untyped fields to
 * different types. A field holding the wrong type for its kind fails with a ClassCastException at
 * the cast, and a null stateHolder fails at the first !! read.
 */
class TabScreenLambda(
    val payload: Any?,
    val context: Any?,
    val stateHolder: MutableState<Any?>?,
    val secondary: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * This always builds kind 1, the collection body. Here payload is used as the grid state,
     * extra as the list state, secondary holds the grid/list flag and stateHolder holds a
     * CollectionUiState.
     */
    constructor(
        payload: LazyStaggeredGridState?,
        context: ((Any?) -> Any?)?,
        extra: LazyListState?,
        stateHolder: MutableState<Any?>?,
        secondary: MutableState<Any?>?,
    ) : this(payload, context, stateHolder, secondary, extra, 1)

    /**
     * This always builds kind 3, the tag body. Here payload is the filtered tag list, context the
     * grid state, secondary the tag click handler and extra the searched tag.
     */
    constructor(
        payload: List<*>?,
        context: LazyGridState?,
        secondary: ((Any?, Any?, Any?) -> Any?)?,
        stateHolder: MutableState<Any?>?,
        extra: String?,
    ) : this(payload, context, stateHolder, secondary, extra, 3)

    override fun invoke(
        padding: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        // modifier, unit and emptySlot are shared by all four bodies. Each cached object below is
        // built and passed to e0 when the cached value is identical to emptySlot, so it is created
        // once and reused unless one of its checked inputs changes.
        val modifier = Modifier
        val unit = Unit
        val emptySlot = Composer.Empty
        val uiState = stateHolder
        // kind selects which screen body this lambda renders
        when (kind) {
            0 -> {
                val paddingValues = padding as PaddingValues
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                // The skip path is taken only when the masked flags equal 18 (bits 16 and 2 set,
                // bit 1 clear) and the composer is skipping. When bits 2 and 4 are both clear,
                // changed(paddingValues) is asked first: true sets 4, false sets 2. For example,
                // dirty 16 with no change becomes 18 and may skip. With a change it becomes 20,
                // and 20 and 19 is 16, so the body runs.
                if ((0x13 and (if ((dirty and 6) == 0) dirty or (if (comp.changed(paddingValues)) 4 else 2) else dirty)) == 18 && comp.skipping) {
                    // Inputs unchanged: skip this recomposition
                    comp.skipToGroupEnd()
                } else {
                    // One value serves both as the gap between column children and as the padding
                    // on every edge.
                    val spacing = 16f
                    // A null stateHolder fails here. A null secondary fails only when loggedIn is
                    // true, at the !! read of its value.
                    val loggedIn = uiState!!.value as Boolean
                    val userState = secondary as MutableState<Any?>?
                    comp.emit(0) {
                        Column(
                            modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState())
                                .padding(spacing.dp),
                            Arrangement.spacedBy(spacing.dp),
                            Alignment.Start,
                        ) {
                            if (loggedIn) {
                                val user = userState!!.value as User?
                                if (user != null) {
                                    Text("已登录: ${user.nickname} (@${user.username})", style = MaterialTheme.typography.bodyLarge)
                                }
                                // extra must be a non-null state in this body. A null extra fails the
                                // cast rather than showing no token.
                                Text(
                                    "Token: ${((extra as MutableState<*>).value as String?)?.take(10)}...",
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                val scope = payload as CoroutineScope?
                                val app = context as App?
                                // The logout action is rebuilt only when scope or app change. uiState
                                // and userState are not checked, so the remembered action keeps the
                                // holders it was built with.
                                val onLogout = remember(scope, app) {
                                    StartupLoader(scope, app, uiState, userState) as () -> Unit
                                }
                                OutlinedButton(
                                    onLogout,
                                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                                ) { showRow(ColorKeys.accentColorKey) }
                            } else {
                                Text("未登录", style = MaterialTheme.typography.bodyLarge)
                                // The login callback has no checked inputs, so it is built once and
                                // then reused.
                                val onLogin = remember { LoginResultCallback(uiState, 0, userState) }
                                LoginView(onLogin)
                            }
                        }
                    }
                }
                // Every body returns the same unit value, whether it ran or took the skip path.
                return unit
            }
            1 -> {
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                // Kind 1 has no padding check. The body is skipped only when bits 1 and 16 of
                // changed give exactly 16 and the composer may skip. For example, 16 may skip and
                // 17 runs.
                if ((dirty and 0x11) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // The checks run in the order loading, error, empty, then content. A state
                    // that is loading and also has an error shows only the loading view.
                    if ((uiState!!.value as CollectionUiState).loading) {
                        comp.startReplaceGroup(263619235)
                        comp.emit(0) { LoadingView() }
                        comp.endReplaceGroup()
                    } else if ((uiState.value as CollectionUiState).error != null) {
                        comp.startReplaceGroup(263621547)
                        val error = (uiState.value as CollectionUiState).error
                        // The fixed text is shown when the error read on this line is null.
                        val message = error ?: "加载失败"
                        comp.startReplaceGroup(263624749)
                        var retry: Any? = comp.rememberedValue()
                        // The retry action has no checked inputs, so it is built once and keeps
                        // the uiState it first received.
                        if (retry === emptySlot) {
                            retry = StateActionLambda(uiState, 1)
                            comp.updateRememberedValue(retry)
                        }
                        val onRetry = retry as () -> Unit
                        comp.endReplaceGroup()
                        comp.emit(0) { ErrorView(message, onRetry) }
                        comp.endReplaceGroup()
                    } else if ((uiState.value as CollectionUiState).data.isEmpty()) {
                        comp.startReplaceGroup(263636615)
                        comp.emit(0) { EmptyView("暂无收藏") }
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(-416946565)
                        // secondary must be a non-null holder here, and its value chooses grid
                        // (true) or list (false).
                        val gridMode = (secondary as MutableState<*>).value as Boolean
                        val onItemClick = context as ((Any?) -> Unit)?
                        if (gridMode) {
                            comp.startReplaceGroup(-417049392)
                            val cells = StaggeredGridCells.Adaptive(110.dp)
                            val edge = 8.dp
                            val contentPadding = PaddingValues(edge, edge, edge, edge)
                            val gap = 6.dp
                            val arrangement = Arrangement.spacedBy(gap)
                            val fill = Modifier.fillMaxSize()
                            comp.startReplaceGroup(263659691)
                            // The grid content is rebuilt only when onItemClick reports a change.
                            // uiState is captured but not checked.
                            val clickChanged = comp.changed(onItemClick)
                            var content: Any? = comp.rememberedValue()
                            if (clickChanged || content === emptySlot) {
                                content = LazyGridContentBuilder(uiState, onItemClick!!, 0)
                                comp.updateRememberedValue(content)
                            }
                            val gridContent = content as LazyStaggeredGridScope.() -> Unit
                            comp.endReplaceGroup()
                            comp.emit(0) {
                                LazyVerticalStaggeredGrid(
                                    cells,
                                    fill,
                                    payload as LazyStaggeredGridState,
                                    contentPadding,
                                    false,
                                    gap,
                                    arrangement,
                                    content = gridContent,
                                )
                            }
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(-414907044)
                            val contentPadding = PaddingValues(vertical = 8.dp)
                            val arrangement = Arrangement.spacedBy(4.dp)
                            comp.startReplaceGroup(263718755)
                            // This is the same caching rule as the grid: only a change of
                            // onItemClick rebuilds the list content.
                            val clickChanged = comp.changed(onItemClick)
                            var content: Any? = comp.rememberedValue()
                            if (clickChanged || content === emptySlot) {
                                content = LazyGridContentBuilder(uiState, onItemClick!!, 1)
                                comp.updateRememberedValue(content)
                            }
                            val listContent = content as LazyListScope.() -> Unit
                            comp.endReplaceGroup()
                            comp.emit(0) {
                                LazyColumn(
                                    state = extra as LazyListState,
                                    contentPadding = contentPadding,
                                    verticalArrangement = arrangement,
                                    content = listContent,
                                )
                            }
                            comp.endReplaceGroup()
                        }
                        comp.endReplaceGroup()
                    }
                }
                return unit
            }
            2 -> {
                val paddingValues = padding as PaddingValues
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                // This is the same flag test as kind 0, inverted. The body runs unless the masked
                // flags equal 18 and B() returns true, and the skip path is the O() call after
                // this block.
                if (((if ((6 and dirty) == 0) dirty or (if (comp.changed(paddingValues)) 4 else 2) else dirty) and 0x13) != 18 || !comp.skipping) {
                    val filled = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize())
                    comp.emit(0) { Column(filled, Arrangement.Top, Alignment.Start) {
                    val edgePadding = 16f
                    val tabIndex = BrowseOptions.typeTabs.indexOfFirst {
                        ((it as Pair<*, *>).first as Number).toInt() == (uiState!!.value as ExploreUiState).selectedType
                    }
                    // indexOfFirst returns -1 when the current type matches no tab, and that case
                    // selects tab 0 instead of passing a negative index. For example, a type
                    // absent from typeTabs gives -1, so selectedTab is 0.
                    val selectedTab = if (tabIndex < 0) 0 else tabIndex
                    val containerColor = Color.Transparent
                    val tabs = rememberComposableLambda(-121015786, true, TabRowContent(uiState!!, 0))
                    ScrollableTabRow(
                        selectedTab,
                        modifier.height(52.dp),
                        containerColor,
                        edgePadding = edgePadding.dp,
                        tabs = { tabs.invoke(currentComposer, 0) },
                    )
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(
                        edgePadding.dp,
                        4.dp,
                    )
                    // Emit the row holding the sort chips
                    Row(rowModifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                    comp.startReplaceGroup(-1773868380)
                    @Suppress("UNCHECKED_CAST")
                    for (option in BrowseOptions.sortOptions as List<Pair<*, *>>) {
                        val key = option.first as String?
                        val label = option.second as String?
                        val isSelected = (uiState!!.value as ExploreUiState).selectedSort == key
                        comp.startReplaceGroup(-1175796740)
                        val keyChanged = comp.changed(key)
                        var action: Any? = comp.rememberedValue()
                        if (keyChanged || action === emptySlot) {
                            action = MultiActionLambda(key, 3, uiState)
                            comp.updateRememberedValue(action)
                        }
                        val onSelect = action as () -> Unit
                        comp.endReplaceGroup()
                        val chipLabel = rememberComposableLambda(-656713504, true, TextLabel(label, 3))
                        FilterChip(
                            isSelected,
                            onSelect,
                            { chipLabel.invoke(currentComposer, 0) },
                        )
                    }
                    comp.endReplaceGroup()
                    // This closes the chip row. The endReplaceGroup just before it closes the group
                    // wrapped around the loop.
                    }
                    val refreshing = (uiState!!.value as ExploreUiState).refreshing
                    val boxModifier = Modifier.fillMaxSize().then(context as Modifier)
                    val content = rememberComposableLambda(
                        -5162352,
                        true,
                        RefreshContent(secondary as LazyStaggeredGridState?, extra as ((Any?) -> Any?)?, uiState, 0),
                    )
                    PullToRefreshBox(refreshing, payload as () -> Unit, boxModifier) { content.invoke(this, currentComposer, 0) }
                    // This closes the outer column. The refresh box sits inside that column, after
                    // the tab row and the chip row.
                    } }
                    return unit
                }
                comp.skipToGroupEnd()
                return unit
            }
            else -> {
                val paddingValues = padding as PaddingValues
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                if (((if ((dirty and 6) == 0) dirty or (if (comp.changed(paddingValues)) 4 else 2) else dirty) and 0x13) != 18 || !comp.skipping) {
                    val filled = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize())
                    comp.emit(0) { Column(filled, Arrangement.Top, Alignment.Start) {
                    val tabIndex = TagBrowseOptions.typeTabs.indexOfFirst {
                        ((it as Pair<*, *>).first as Number).toInt() == (uiState!!.value as TagsUiState).selectedType
                    }
                    val edgePadding = 16f
                    // This uses the same fallback as the browse tabs: a type matching no tab
                    // selects tab 0.
                    val tabs = rememberComposableLambda(1491447901, true, TabRowContent(uiState!!, 11))
                    ScrollableTabRow(
                        if (tabIndex < 0) 0 else tabIndex,
                        containerColor = Color.Transparent,
                        edgePadding = edgePadding.dp,
                        divider = {},
                        tabs = { tabs.invoke(currentComposer, 0) },
                    )
                    HorizontalDivider()
                    val loading = (uiState.value as TagsUiState).loading
                    val center = Alignment.Center
                    // Loading, error and empty each replace the whole area below the tab row, and
                    // only the last branch reads the filtered list.
                    if (loading) {
                        comp.startReplaceGroup(130632689)
                        val fill = Modifier.fillMaxSize()
                        Box(fill, center) {
                        CircularProgressIndicator()
                        // The box closes here and endReplaceGroup then closes the loading group.
                        // The empty branch below follows the same order.
                        }
                        comp.endReplaceGroup()
                    } else if ((uiState.value as TagsUiState).error != null) {
                        comp.startReplaceGroup(-688515033)
                        val error = (uiState.value as TagsUiState).error
                        val message = error ?: "加载失败"
                        comp.startReplaceGroup(-688512075)
                        var retry: Any? = comp.rememberedValue()
                        if (retry === emptySlot) {
                            // The retry action has no checked inputs, so it keeps the uiState it
                            // was first built with.
                            retry = StateUpdater(uiState, 19)
                            comp.updateRememberedValue(retry)
                        }
                        val onRetry = retry as () -> Unit
                        comp.endReplaceGroup()
                        ErrorView(message, onRetry)
                        comp.endReplaceGroup()
                    } else if ((uiState.value as TagsUiState).tags.isEmpty()) {
                        comp.startReplaceGroup(131309388)
                        val fill = Modifier.fillMaxSize()
                        Box(fill, center) {
                        Text(
                            "暂无数据",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        }
                        comp.endReplaceGroup()
                    } else {
                        // payload must be a non-null List here, and a null payload fails this
                        // cast. filtered can be empty while the state's items are not, and that
                        // case shows the no-match message instead of the grid.
                        val filtered = payload as List<*>
                        val noMatches = filtered.isEmpty()
                        val onTagClick = secondary as ((Any?, Any?, Any?) -> Any?)?
                        if (noMatches) {
                            comp.startReplaceGroup(131599579)
                            val padded = Modifier.fillMaxSize().padding(32.dp)
                            val centerHorizontally = Alignment.CenterHorizontally
                            Column(padded, Arrangement.Center, centerHorizontally) {
                            val tag = extra as String?
                            val message = "已加载的标签中没有「${tag}」"
                            val style = MaterialTheme.typography.bodyMedium
                            Text(
                                message,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = style,
                            )
                            Spacer(modifier.height(12.dp))
                            comp.startReplaceGroup(-1127058086)
                            // The button action is rebuilt when onTagClick or tag reports a
                            // change. uiState is captured but not checked.
                            val inputsChanged = comp.changed(onTagClick) or comp.changed(tag)
                            var action: Any? = comp.rememberedValue()
                            if (inputsChanged || action === emptySlot) {
                                action = TagButtonAction(onTagClick, tag, uiState, 6)
                                comp.updateRememberedValue(action)
                            }
                            val onClick = action as () -> Unit
                            comp.endReplaceGroup()
                            Button(onClick) { TagButtonLambda(tag ?: "", 1) }
                            }
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(132605653)
                            val cells = GridCells.Adaptive(88.dp)
                            val edge = 12.dp
                            val contentPadding = PaddingValues(edge, edge, edge, edge)
                            // One gap value feeds both spacing arrangements, so rows and columns
                            // of the grid stay evenly spaced.
                            val gap = 8.dp
                            val spacing = Arrangement.spacedBy(gap)
                            val itemSpacing = Arrangement.spacedBy(gap)
                            val fill = Modifier.fillMaxSize()
                            comp.startReplaceGroup(-688444042)
                            // The grid content is rebuilt when the filtered list or onTagClick
                            // reports a change. uiState is captured but not checked.
                            val inputsChanged = comp.changedInstance(filtered) or comp.changed(onTagClick)
                            var content: Any? = comp.rememberedValue()
                            if (inputsChanged || content === emptySlot) {
                                content = ActionCallback(filtered, onTagClick, uiState, 2)
                                comp.updateRememberedValue(content)
                            }
                            val gridContent = content as LazyGridScope.() -> Unit
                            comp.endReplaceGroup()
                            LazyVerticalGrid(
                                cells,
                                fill,
                                context as LazyGridState,
                                contentPadding,
                                false,
                                itemSpacing,
                                spacing,
                                content = gridContent,
                            )
                            comp.endReplaceGroup()
                        }
                    }
                    } }
                    return unit
                }
                comp.skipToGroupEnd()
                return unit
            }
        }
    }
}
