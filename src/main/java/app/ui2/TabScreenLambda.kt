/*
 * Renders one of four Compose screen bodies, chosen by kind, by calling the Composer directly: it
 * emits layout nodes by hand, opens and closes replace groups, and caches callbacks in the slot
 * table. The constructor fields are untyped, so each body casts payload, context, stateHolder,
 * secondary and extra to the types it needs, and the same field means different things per kind.
 * Each call to invoke gets padding, a composer and a changed bitmask, decides whether it may skip,
 * and otherwise reads the current value of stateHolder and emits the UI. The callbacks built along
 * the way receive that same state holder, so button and item actions act on the state the body
 * reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)
package app.ui2

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import app.ui.MultiActionLambda
import androidx.compose.foundation.layout.FillElement
import com.prireren.ywylite.App
import app.compose.Calls
import app.compose.updateNode
import labels.TextLabel
import app.model.User

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.compose.setKeyHash
import kotlinx.coroutines.CoroutineScope
import screens.StateActionLambda
/**
 * A function object taking (padding, composer, changed) and always returning Unit. kind picks the
 * body: 0 is the account column, 1 the collection list or grid, 2 the explore column, and 3 or any
 * other value the tag column. Only the kind 1 and kind 3 constructors below fix kind, so kinds 0
 * and 2 are built with this primary constructor. No field is checked at construction; a wrong type
 * or a null fails only when the body that casts it runs.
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
     * Kind 1 wiring. payload is the staggered grid state for grid mode and extra the list state
     * for list mode. context is the item click callback. stateHolder holds a CollectionUiState,
     * and secondary holds the Boolean that selects grid mode.
     */
    constructor(
        payload: LazyStaggeredGridState?,
        context: ((Any?) -> Any?)?,
        extra: LazyListState?,
        stateHolder: MutableState<Any?>?,
        secondary: MutableState<Any?>?,
    ) : this(payload, context, stateHolder, secondary, extra, 1)

    /**
     * Kind 3 wiring. payload is the already filtered tag list, context the grid state, and
     * secondary the three-argument tag click callback. stateHolder holds a TagsUiState, and extra
     * is the tag text shown when nothing matches.
     */
    constructor(
        payload: List<*>?,
        context: LazyGridState?,
        secondary: ((Any?, Any?, Any?) -> Any?)?,
        stateHolder: MutableState<Any?>?,
        extra: String?,
    ) : this(payload, context, stateHolder, secondary, extra, 3)

    /**
     * padding is read only by kinds 0, 2 and 3; kind 1 never casts or reads it. Every path through
     * the when, skipped or not, returns Unit.
     */
    override fun invoke(
        padding: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        // modifier, unit and emptySlot are shared by all four bodies. Each cached object below is
        // built and passed to updateRememberedValue when the cached value is identical to emptySlot, so it is created
        // once and reused unless one of its checked inputs changes.
        val modifier = Modifier
        val unit = Unit
        val emptySlot = Composer.Empty
        // Every body dereferences uiState with !! once it decides to run, so a null stateHolder
        // throws NullPointerException in any kind. A skipped recomposition never reads it.
        val uiState = stateHolder
        // kind selects which screen body this lambda renders
        when (kind) {
            // Account body. stateHolder must hold a Boolean login flag, secondary a User?, extra a
            // token String?, payload a CoroutineScope? and context an App?.
            0 -> {
                val paddingValues = padding as PaddingValues
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                // The skip path is taken only when the masked flags equal 18 (bits 16 and 2 set,
                // bit 1 clear) and skipping is also true. When bits 2 and 4 are both clear,
                // changed(paddingValues) is asked first: true sets 4, false sets 2. For example, dirty
                // 16 with changed false becomes 18 and may skip. With changed true it becomes 20, and 20 and
                // 19 is 16, so the body runs.
                if ((0x13 and (if ((dirty and 6) == 0) dirty or (if (comp.changed(paddingValues)) 4 else 2) else dirty)) == 18 && comp.skipping) {
                    // Inputs unchanged: skip this recomposition
                    comp.skipToGroupEnd()
                } else {
                    // Modifier order matters here. The scaffold padding and fillMaxSize wrap the
                    // scroll container, and the 16 dp padding is added after verticalScroll. That
                    // inner padding therefore scrolls with the content instead of staying fixed at
                    // the edges.
                    val scrollable = verticalScroll(
                        modifier.padding(paddingValues)
                            .then(Modifier.fillMaxSize()),
                        Calls.rememberScrollState(comp),
                    )
                    val spacing = 16f
                    val padded = padding(scrollable, spacing)
                    // The same 16 dp value is used as the gap between children, so padding and
                    // gaps match.
                    val columnPolicy = Calls.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Start, comp, 6)
                    // The key hash, the locals and the materialized modifier are all taken before
                    // startReusableNode. The setters below write them onto the node that is either
                    // created or reused.
                    val compositeKey = comp.compoundKeyHash
                    val locals = comp.currentCompositionLocalMap
                    val materialized = comp.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    // Emit the column layout node
                    comp.startReusableNode()
                    // A node is created only while inserting, as on first composition. Otherwise
                    // the node already in the tree is reused and only its properties are
                    // rewritten.
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are written in that order, and
                    // all of them before any child is emitted inside the node.
                    updateNode(comp, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // The key hash setter is called when inserting, or when the remembered value
                    // in this slot differs from the current hash.
                    if (comp.inserting || comp.rememberedValue() != compositeKey) {
                        setKeyHash(compositeKey, comp, compositeKey, setCompositeKey)
                    }
                    updateNode(comp, ComposeUiNode.SetModifier, materialized)
                    // The flag is read straight from stateHolder. A value that is null or not a
                    // Boolean fails this cast, so the account body needs the flag set before it
                    // first runs.
                    val loggedIn = uiState!!.value as Boolean
                    val userState = secondary as MutableState<Any?>?
                    if (loggedIn) {
                        // The logged-in and logged-out branches open replace groups with different
                        // keys. The slots cached in one branch, such as the logout action, are not
                        // read as the other branch's login callback when the flag flips.
                        comp.startReplaceGroup(-689325309)
                        // secondary is dereferenced only on the logged-in path, so a null
                        // secondary is harmless while logged out.
                        val user = userState!!.value as User?
                        comp.startReplaceGroup(-714973101)
                        // With a null user the name line is left out, but the token line and the
                        // logout button below still appear.
                        if (user != null) {
                            // The name line shows the nickname followed by the username in
                            // parentheses, prefixed with @, in the bodyLarge style.
                            Calls.text(
                                "已登录: ${user.nickname} (@${user.username})",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                (comp.consume(LocalTypography) as Typography).bodyLarge,
                                comp,
                                0,
                                0,
                                65534,
                            )
                        }
                        // This endReplaceGroup() closes the group opened just before the null check, so it
                        // runs whether or not user is null.
                        comp.endReplaceGroup()
                        // extra must be a non-null MutableState in this body. A null extra fails the
                        // cast rather than showing no token.
                        Calls.text(
                            "Token: ${((extra as MutableState<Any?>).value as String?)?.take(10)}...",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (comp.consume(LocalTypography) as Typography).bodyMedium,
                            comp,
                            0,
                            0,
                            65534,
                        )
                        // This group holds the cached logout action. It is rebuilt when the scope
                        // instance or the app instance changes, or when the slot is still empty.
                        comp.startReplaceGroup(-714963240)
                        val scope = payload as CoroutineScope?
                        val scopeChanged = comp.changedInstance(scope)
                        val app = context as App?
                        val inputsChanged = scopeChanged or comp.changedInstance(app)
                        // uiState and userState are not part of the change check. A cached action
                        // keeps the holders it was built with until scope or app changes.
                        var logout: Any? = comp.rememberedValue()
                        if (inputsChanged || logout === emptySlot) {
                            // The action receives the scope, the app and both state holders. The
                            // cast below requires ScopeLaunchAction to be callable as () -> Unit.
                            logout = ScopeLaunchAction(scope, app, uiState, userState)
                            comp.updateRememberedValue(logout)
                        }
                        val onLogout = logout as () -> Unit
                        comp.endReplaceGroup()
                        // The outlined button keeps the default outlined colors except
                        // contentColor, which is replaced by the color scheme's error color. Its
                        // content comes from AccountSettingsSlots.logoutButton.
                        Calls.outlinedButton(
                            onLogout,
                            null,
                            false,
                            null,
                            Calls.outlinedButtonColors(comp).copy(contentColor = (comp.consume(LocalColorScheme) as ColorScheme).error),
                            null,
                            null,
                            null,
                            null,
                            AccountSettingsSlots.logoutButton,
                            comp,
                            805306368,
                            494,
                        )
                        // Closes the logged-in group opened at the top of this branch, after the
                        // logout cache group has already closed.
                        comp.endReplaceGroup()
                    } else {
                        // Logged-out path: a fixed line of text, then the login view.
                        comp.startReplaceGroup(-688307300)
                        Calls.text(
                            "未登录",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (comp.consume(LocalTypography) as Typography).bodyLarge,
                            comp,
                            6,
                            0,
                            65534,
                        )
                        // The login callback checks no inputs. It is built once, when the slot is
                        // empty, and then reused for as long as this group stays in the
                        // composition.
                        comp.startReplaceGroup(-714935628)
                        var callback: Any? = comp.rememberedValue()
                        if (callback === emptySlot) {
                            // The callback is given the login flag holder, the user holder and the
                            // value 0. The cast below requires it to be callable with one
                            // argument.
                            callback = LoginResultCallback(uiState, 0, userState)
                            comp.updateRememberedValue(callback)
                        }
                        val onLogin = callback as (Any?) -> Unit
                        comp.endReplaceGroup()
                        // loginView gets the cached callback as its result handler.
                        Calls.loginView(onLogin, comp, 6)
                        comp.endReplaceGroup()
                    }
                    // This endNode() closes the column begun by startReusableNode() above. Every startReusableNode() in this file is
                    // closed by an endNode() and every startReplaceGroup(key) by an endReplaceGroup(). A call added to one side
                    // without the other breaks that pairing.
                    comp.endNode()
                }
                return unit
            }
            // Collection body. The checks run in a fixed order: loading, then error, then empty
            // data, then content. For example, loading true together with a non-null error shows
            // only the loading view.
            1 -> {
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                // Kind 1 has no padding check. The body is skipped only when bits 1 and 16 of
                // changed give exactly 16 and skipping is true. For example, 16 may skip and 17
                // runs.
                if ((dirty and 0x11) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // stateHolder must hold a CollectionUiState. value is read again in each
                    // branch condition instead of being kept in a local.
                    if ((uiState!!.value as CollectionUiState).loading) {
                        comp.startReplaceGroup(263619235)
                        Calls.loadingView(null, comp, 0, 1)
                        comp.endReplaceGroup()
                    } else if ((uiState.value as CollectionUiState).error != null) {
                        comp.startReplaceGroup(263621547)
                        val error = (uiState.value as CollectionUiState).error
                        // The branch condition has just seen a non-null error, so the fallback
                        // text is used only if this second read of value returns a null error.
                        val message = error ?: "加载失败"
                        comp.startReplaceGroup(263624749)
                        // The retry action is built once per slot and checks no inputs. It wraps
                        // uiState with the value 1.
                        var retry: Any? = comp.rememberedValue()
                        if (retry === emptySlot) {
                            retry = StateActionLambda(uiState, 1)
                            comp.updateRememberedValue(retry)
                        }
                        val onRetry = retry as () -> Unit
                        comp.endReplaceGroup()
                        // errorView gets the message text and the cached retry action.
                        Calls.errorView(message, onRetry, null, comp, 48, 4)
                        comp.endReplaceGroup()
                    } else if ((uiState.value as CollectionUiState).data.isEmpty()) {
                        comp.startReplaceGroup(263636615)
                        // An empty data list shows the empty view with a fixed literal text,
                        // separate from the loading and error states.
                        Calls.emptyView(6, 2, comp, null, "暂无收藏")
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(-416946565)
                        // secondary must be a non-null MutableState holding a Boolean. true picks
                        // the staggered grid and false the plain list.
                        val gridMode = (secondary as MutableState<Any?>).value as Boolean
                        // The click callback may be null by its type, but both content builders
                        // apply !! to it. A null callback therefore fails only when a builder is
                        // created, on the first pass or after the callback changes.
                        val onItemClick = context as ((Any?) -> Unit)?
                        if (gridMode) {
                            comp.startReplaceGroup(-417049392)
                            // Cells are adaptive with a 110 dp minimum width, and the content
                            // padding is 8 dp on every side. The 6 dp gap is passed twice, once as
                            // a raw float and once as a spacedBy arrangement.
                            val cells = StaggeredGridCells.Adaptive(110.dp)
                            val edge = 8f
                            val contentPadding = PaddingValues(edge.dp, edge.dp, edge.dp, edge.dp)
                            val gap = 6f
                            val arrangement = Arrangement.spacedBy(gap.dp)
                            val fill: Modifier = Modifier.fillMaxSize()
                            comp.startReplaceGroup(263659691)
                            // The staggered grid builder is rebuilt only when onItemClick changes
                            // or the slot is empty. uiState is captured once and not checked.
                            val clickChanged = comp.changed(onItemClick)
                            var content: Any? = comp.rememberedValue()
                            if (clickChanged || content === emptySlot) {
                                // Both modes use the same builder class and differ only in the
                                // last argument: 0 here for the staggered grid, 1 in the list
                                // branch.
                                content = LazyGridContentBuilder(uiState, onItemClick!!, 0)
                                comp.updateRememberedValue(content)
                            }
                            // The grid and list branches keep their builders in separate groups
                            // with their own keys. This cast therefore only ever sees the builder
                            // made with 0, and the list cast only the builder made with 1.
                            val gridContent = content as LazyStaggeredGridScope.() -> Unit
                            comp.endReplaceGroup()
                            // payload must be a non-null LazyStaggeredGridState in grid mode. The
                            // list branch never reads payload.
                            Calls.lazyVerticalStaggeredGrid(
                                cells,
                                fill,
                                payload as LazyStaggeredGridState,
                                contentPadding,
                                false,
                                gap,
                                arrangement,
                                null,
                                false,
                                gridContent,
                                comp,
                                1773104,
                            )
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(-414907044)
                            // List mode uses 8 dp of vertical content padding and a 4 dp gap
                            // between items.
                            val contentPadding = PaddingValues(vertical = 8.dp)
                            val arrangement = Arrangement.spacedBy(4f.dp)
                            comp.startReplaceGroup(263718755)
                            val clickChanged = comp.changed(onItemClick)
                            var content: Any? = comp.rememberedValue()
                            if (clickChanged || content === emptySlot) {
                                content = LazyGridContentBuilder(uiState, onItemClick!!, 1)
                                comp.updateRememberedValue(content)
                            }
                            val listContent = content as LazyListScope.() -> Unit
                            comp.endReplaceGroup()
                            // extra must be a non-null LazyListState in list mode. The grid branch
                            // never reads extra.
                            Calls.lazyColumn(
                                null,
                                extra as LazyListState,
                                contentPadding,
                                false,
                                arrangement,
                                null,
                                null,
                                false,
                                listContent,
                                comp,
                                24960,
                                233,
                            )
                            comp.endReplaceGroup()
                        }
                        // Closes the content group that wraps whichever of grid or list was shown.
                        comp.endReplaceGroup()
                    }
                }
                return unit
            }
            // Explore body. context must be a Modifier, payload a () -> Unit refresh action,
            // secondary a LazyStaggeredGridState?, extra a ((Any?) -> Any?)? and stateHolder an
            // ExploreUiState.
            2 -> {
                val paddingValues = padding as PaddingValues
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                // This is the same flag test as kind 0, inverted. The body runs unless the masked
                // flags equal 18 and skipping is true, and the skip path is the skipToGroupEnd() call after
                // this block.
                if (((if ((6 and dirty) == 0) dirty or (if (comp.changed(paddingValues)) 4 else 2) else dirty) and 0x13) != 18 || !comp.skipping) {
                    // The outer column fills the padded area with its children stacked from the
                    // top. In order they are the tab row, the chip row and the refresh box.
                    val filled = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize())
                    val columnPolicy = Calls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                    val compositeKey = comp.compoundKeyHash
                    val locals = comp.currentCompositionLocalMap
                    val materialized = comp.materialize(filled)
                    val factory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    updateNode(comp, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != compositeKey) {
                        setKeyHash(compositeKey, comp, compositeKey, setCompositeKey)
                    }
                    updateNode(comp, ComposeUiNode.SetModifier, materialized)
                    val edgePadding = 16f
                    // The selected tab is the index of the first entry whose first component, as
                    // an Int, equals selectedType. With no match indexOfFirst gives -1, and the
                    // next line turns that into 0. For example, a selectedType that appears in no
                    // tab still highlights the first tab.
                    val tabIndex = BrowseOptions.typeTabs.indexOfFirst {
                        ((it as Pair<*, *>).first as Number).toInt() == (uiState!!.value as ExploreUiState).selectedType
                    }
                    val selectedTab = if (tabIndex < 0) 0 else tabIndex
                    // The transparent color is passed as its packed value converted to Long, in
                    // the form Calls.scrollableTabRow takes.
                    val containerColor = Color.Transparent.value.toLong()
                    // The tab row is 52 dp high with 16 dp edge padding. Its tabs come from
                    // TabRowContent bound to uiState with mode 0.
                    Calls.scrollableTabRow(
                        selectedTab,
                        modifier.height(52.dp),
                        containerColor,
                        0L,
                        edgePadding,
                        null,
                        null,
                        Calls.lambda(-121015786, TabRowContent(uiState!!, 0), comp),
                        comp,
                        12607920,
                        104,
                    )
                    // The chip row uses the same 16 dp horizontal inset as the tab row's edge
                    // padding, so chips line up with the tabs. It adds 4 dp above and below.
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(
                        horizontal = edgePadding.dp,
                        vertical = 4.dp,
                    )
                    // Chips are spaced 8 dp apart and centred vertically in the row.
                    val rowPolicy = Calls.rowMeasurePolicy(Arrangement.spacedBy(8f.dp), Alignment.CenterVertically, comp, 54)
                    val rowKey = comp.compoundKeyHash
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowMaterialized = comp.materialize(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    // Emit the row holding the sort chips
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(rowFactory)
                    } else {
                        comp.useNode()
                    }
                    updateNode(comp, ComposeUiNode.SetMeasurePolicy, rowPolicy)
                    updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, rowLocals)
                    val setRowKey = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != rowKey) {
                        setKeyHash(rowKey, comp, rowKey, setRowKey)
                    }
                    updateNode(comp, ComposeUiNode.SetModifier, rowMaterialized)
                    // Every chip opens a group with the same key inside this loop group, so each
                    // chip's cached action is tied to its position in sortOptions.
                    comp.startReplaceGroup(-1773868380)
                    @Suppress("UNCHECKED_CAST")
                    for (option in BrowseOptions.sortOptions as List<Pair<*, *>>) {
                        // The key may be null. The selection test uses ==, so a null key counts as
                        // selected when selectedSort is also null.
                        val key = option.first as String?
                        val label = option.second as String?
                        val isSelected = (uiState!!.value as ExploreUiState).selectedSort == key
                        comp.startReplaceGroup(-1175796740)
                        // A chip's action is rebuilt when the key at that position changes.
                        // MultiActionLambda receives that key, the value 3 and uiState.
                        val keyChanged = comp.changed(key)
                        var action: Any? = comp.rememberedValue()
                        if (keyChanged || action === emptySlot) {
                            action = MultiActionLambda(key, 3, uiState)
                            comp.updateRememberedValue(action)
                        }
                        val onSelect = action as () -> Unit
                        comp.endReplaceGroup()
                        // The chip label is TextLabel built from the option's second component,
                        // wrapped by Calls.lambda.
                        Calls.filterChip(
                            isSelected,
                            onSelect,
                            Calls.lambda(-656713504, TextLabel(label, 3), comp),
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            comp,
                            384,
                            0,
                            4088,
                        )
                    }
                    comp.endReplaceGroup()
                    // This closes the chip row. The endReplaceGroup() just before it closes the group
                    // wrapped around the loop.
                    comp.endNode()
                    // The refreshing flag is read once per recomposition and passed to the
                    // pull-to-refresh box.
                    val refreshing = (uiState!!.value as ExploreUiState).refreshing
                    // context is cast to a non-null Modifier and appended after fillMaxSize, so a
                    // null context throws here.
                    val boxModifier = Modifier.fillMaxSize().then(context as Modifier)
                    // The box content is RefreshContent, bound to the staggered grid state, the
                    // extra callback and uiState with mode 0.
                    val content = Calls.lambda(
                        -5162352,
                        RefreshContent(secondary as LazyStaggeredGridState?, extra as ((Any?) -> Any?)?, uiState, 0),
                        comp,
                    )
                    // payload is cast to a non-null () -> Unit and passed to the box as its
                    // refresh action.
                    Calls.pullToRefreshBox(refreshing, payload as () -> Unit, boxModifier, null, null, null, content, comp, 1572864)
                    // This closes the outer column begun by the first startReusableNode(). The refresh box sits
                    // inside that column, after the tab row and the chip row.
                    comp.endNode()
                    return unit
                }
                // Reached only when the flag test above matches 18 and skipping is true. The whole
                // column is then skipped.
                comp.skipToGroupEnd()
                return unit
            }
            else -> {
                // Tag body, used for kind 3 and any other kind value. The type tabs come first,
                // then a divider line, then a single state-dependent area below them.
                val paddingValues = padding as PaddingValues
                val comp = composer as Composer
                val dirty = (changed as Number).toInt()
                if (((if ((dirty and 6) == 0) dirty or (if (comp.changed(paddingValues)) 4 else 2) else dirty) and 0x13) != 18 || !comp.skipping) {
                    val filled = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize())
                    val columnPolicy = Calls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                    val compositeKey = comp.compoundKeyHash
                    val locals = comp.currentCompositionLocalMap
                    val materialized = comp.materialize(filled)
                    val factory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    updateNode(comp, ComposeUiNode.SetMeasurePolicy, columnPolicy)
                    updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (comp.inserting || comp.rememberedValue() != compositeKey) {
                        setKeyHash(compositeKey, comp, compositeKey, setCompositeKey)
                    }
                    updateNode(comp, ComposeUiNode.SetModifier, materialized)
                    // Same index rule as the explore tabs, but over TagBrowseOptions.typeTabs and
                    // TagsUiState.selectedType. A missing type again falls back to tab 0 in the
                    // call below.
                    val tabIndex = TagBrowseOptions.typeTabs.indexOfFirst {
                        ((it as Pair<*, *>).first as Number).toInt() == (uiState!!.value as TagsUiState).selectedType
                    }
                    val edgePadding = 16f
                    // Unlike the explore row, no height modifier is passed here. The row's divider
                    // slot gets the empty TabComposables.divider.
                    Calls.scrollableTabRow(
                        if (tabIndex < 0) 0 else tabIndex,
                        null,
                        Color.Transparent.value.toLong(),
                        0L,
                        edgePadding,
                        null,
                        TabComposables.divider,
                        Calls.lambda(1491447901, TabRowContent(uiState!!, 11), comp),
                        comp,
                        14180736,
                        42,
                    )
                    // The line under the tab row is emitted here as its own child of the column.
                    comp.emit(0) { HorizontalDivider() }
                    val loading = (uiState!!.value as TagsUiState).loading
                    val center = Alignment.Center
                    // The checks run in a fixed order: loading, error, no tags loaded at all, then
                    // the filtered result.
                    if (loading) {
                        comp.startReplaceGroup(130632689)
                        val fill: Modifier = Modifier.fillMaxSize()
                        // The loading box fills the remaining space and centres its child. The
                        // false argument is the propagateMinConstraints setting of the box policy.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val boxKey = comp.compoundKeyHash
                        val boxLocals = comp.currentCompositionLocalMap
                        val boxMaterialized = comp.materialize(fill)
                        val boxFactory = ComposeUiNode.Constructor
                        comp.startReusableNode()
                        if (comp.inserting) {
                            comp.createNode(boxFactory)
                        } else {
                            comp.useNode()
                        }
                        updateNode(comp, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                        updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
                        val setBoxKey = ComposeUiNode.SetCompositeKeyHash
                        if (comp.inserting || comp.rememberedValue() != boxKey) {
                            setKeyHash(boxKey, comp, boxKey, setBoxKey)
                        }
                        updateNode(comp, ComposeUiNode.SetModifier, boxMaterialized)
                        comp.emit(0) { CircularProgressIndicator() }
                        // endNode() closes the centred box and endReplaceGroup() then closes the loading
                        // group. The empty branch below follows the same order.
                        comp.endNode()
                        comp.endReplaceGroup()
                    } else if ((uiState.value as TagsUiState).error != null) {
                        comp.startReplaceGroup(-688515033)
                        val error = (uiState.value as TagsUiState).error
                        // As in the collection body, the fallback text is used only if this second
                        // read of value returns a null error.
                        val message = error ?: "加载失败"
                        comp.startReplaceGroup(-688512075)
                        var retry: Any? = comp.rememberedValue()
                        if (retry === emptySlot) {
                            // The retry action is built once when the slot is empty and wraps
                            // uiState with the value 19.
                            retry = StateUpdater(uiState, 19)
                            comp.updateRememberedValue(retry)
                        }
                        val onRetry = retry as () -> Unit
                        comp.endReplaceGroup()
                        Calls.errorView(message, onRetry, null, comp, 48, 4)
                        comp.endReplaceGroup()
                    } else if ((uiState.value as TagsUiState).tags.isEmpty()) {
                        comp.startReplaceGroup(131309388)
                        val fill: Modifier = Modifier.fillMaxSize()
                        val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val boxKey = comp.compoundKeyHash
                        val boxLocals = comp.currentCompositionLocalMap
                        val boxMaterialized = comp.materialize(fill)
                        val boxFactory = ComposeUiNode.Constructor
                        comp.startReusableNode()
                        if (comp.inserting) {
                            comp.createNode(boxFactory)
                        } else {
                            comp.useNode()
                        }
                        updateNode(comp, ComposeUiNode.SetMeasurePolicy, boxPolicy)
                        updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
                        val setBoxKey = ComposeUiNode.SetCompositeKeyHash
                        if (comp.inserting || comp.rememberedValue() != boxKey) {
                            setKeyHash(boxKey, comp, boxKey, setBoxKey)
                        }
                        updateNode(comp, ComposeUiNode.SetModifier, boxMaterialized)
                        // The empty text uses the scheme's onSurfaceVariant color and no explicit
                        // style.
                        Calls.text(
                            "暂无数据",
                            null,
                            (comp.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant.value.toLong(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            comp,
                            6,
                            0,
                            131066,
                        )
                        comp.endNode()
                        comp.endReplaceGroup()
                    } else {
                        // payload is read only in this last branch, so a null payload is tolerated
                        // while loading, on error or with no tags. Here it must be a non-null
                        // List.
                        val filtered = payload as List<*>
                        val noMatches = filtered.isEmpty()
                        val onTagClick = secondary as ((Any?, Any?, Any?) -> Any?)?
                        if (noMatches) {
                            comp.startReplaceGroup(131599579)
                            // The no-match message sits in a column with 32 dp of padding, centred
                            // both vertically and horizontally.
                            val padded = padding(
                                Modifier.fillMaxSize(),
                                32f,
                            )
                            val centerHorizontally = Alignment.CenterHorizontally
                            val messagePolicy = Calls.columnMeasurePolicy(Arrangement.Center, centerHorizontally, comp, 54)
                            val messageKey = comp.compoundKeyHash
                            val messageLocals = comp.currentCompositionLocalMap
                            val messageMaterialized = comp.materialize(padded)
                            val messageFactory = ComposeUiNode.Constructor
                            comp.startReusableNode()
                            if (comp.inserting) {
                                comp.createNode(messageFactory)
                            } else {
                                comp.useNode()
                            }
                            updateNode(comp, ComposeUiNode.SetMeasurePolicy, messagePolicy)
                            updateNode(comp, ComposeUiNode.SetResolvedCompositionLocals, messageLocals)
                            val setMessageKey = ComposeUiNode.SetCompositeKeyHash
                            if (comp.inserting || comp.rememberedValue() != messageKey) {
                                setKeyHash(messageKey, comp, messageKey, setMessageKey)
                            }
                            updateNode(comp, ComposeUiNode.SetModifier, messageMaterialized)
                            // A null tag is printed as null inside the message, because the string
                            // template does not substitute anything for it. The button label below
                            // uses an empty name for null instead.
                            val tag = extra as String?
                            val message = "已加载的标签中没有「${tag}」"
                            val style = (comp.consume(LocalTypography) as Typography).bodyMedium
                            Calls.text(
                                message,
                                null,
                                (comp.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant.value.toLong(),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                TextAlign.Center,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                style,
                                comp,
                                0,
                                0,
                                65018,
                            )
                            // A 12 dp spacer separates the message from the button.
                            Calls.spacer(comp, modifier.height(12.dp))
                            comp.startReplaceGroup(-1127058086)
                            // The button action is rebuilt when the click callback or the tag
                            // changes. TagButtonAction receives the callback, the tag, uiState and
                            // the value 6.
                            val inputsChanged = comp.changed(onTagClick) or comp.changed(tag)
                            var action: Any? = comp.rememberedValue()
                            if (inputsChanged || action === emptySlot) {
                                action = TagButtonAction(onTagClick, tag, uiState, 6)
                                comp.updateRememberedValue(action)
                            }
                            val onClick = action as () -> Unit
                            comp.endReplaceGroup()
                            // The button label is TagButtonLabel for the same tag, wrapped by
                            // Calls.lambda.
                            Calls.button(
                                onClick,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                Calls.lambda(1333077506, TagButtonLabel(tag, 1), comp),
                                comp,
                                805306368,
                                510,
                            )
                            comp.endNode()
                            comp.endReplaceGroup()
                        } else {
                            comp.startReplaceGroup(132605653)
                            // Cells are adaptive with an 88 dp minimum width and 12 dp of padding
                            // on every side. The two 8 dp arrangements give equal horizontal and
                            // vertical gaps.
                            val cells = GridCells.Adaptive(88.dp)
                            val edge = 12f
                            val contentPadding = PaddingValues(edge.dp, edge.dp, edge.dp, edge.dp)
                            val gap = 8f
                            val spacing = Arrangement.spacedBy(gap.dp)
                            val itemSpacing = Arrangement.spacedBy(gap.dp)
                            val fill: Modifier = Modifier.fillMaxSize()
                            comp.startReplaceGroup(-688444042)
                            // changedInstance compares references, so a new list with equal
                            // contents still rebuilds the grid content. A callback judged changed
                            // by changed() does the same.
                            val inputsChanged = comp.changedInstance(filtered) or comp.changed(onTagClick)
                            var content: Any? = comp.rememberedValue()
                            if (inputsChanged || content === emptySlot) {
                                // ActionCallback receives the filtered list, the click callback,
                                // uiState and the value 2, and the cast below uses it as the
                                // grid's content.
                                content = ActionCallback(filtered, onTagClick, uiState, 2)
                                comp.updateRememberedValue(content)
                            }
                            val gridContent = content as LazyGridScope.() -> Unit
                            comp.endReplaceGroup()
                            // context must be a non-null LazyGridState here, and it keeps the
                            // grid's scroll position across recompositions.
                            Calls.lazyVerticalGrid(
                                cells,
                                fill,
                                context as LazyGridState,
                                contentPadding,
                                false,
                                itemSpacing,
                                spacing,
                                null,
                                false,
                                gridContent,
                                comp,
                                1772592,
                            )
                            comp.endReplaceGroup()
                        }
                    }
                    // Closes the tag column opened at the start of this body, after whichever
                    // state branch ran.
                    comp.endNode()
                    return unit
                }
                comp.skipToGroupEnd()
                return unit
            }
        }
    }
}

/** Modifier.verticalScroll, in the compiled call's argument order. */
private fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** Modifier.padding(all) with the size in dp, in the compiled call's argument order. */
private fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** The no-match button's label: TagButtonContent for [tag] (an empty name when null). */
private class TagButtonLabel(private val tag: String?, private val off: Int) : (RowScope, Composer, Int) -> Unit {
    // The changed flags are ignored, so the label is emitted on every call. A null tag is shown as
    // an empty name.
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.emit(0) { scope.TagButtonContent(tag ?: "", off) }
    }
}

/** The tag list's tab row divider: none (a HorizontalDivider follows the row). */
internal object TabComposables {
    /**
     * An empty composable, so nothing is drawn in the tab row's own divider slot.
     */
    val divider: @Composable () -> Unit = {}
}
