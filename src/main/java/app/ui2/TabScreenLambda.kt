package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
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
import com.prireren.ywylite.App
import components.LoginView
import components.EmptyView
import components.ErrorView
import components.LoadingView
import labels.TextLabel
import app.model.User
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import app.compose.showRow
import kotlinx.coroutines.CoroutineScope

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
            else -> { TODO("local build: kinds 1-3 are the other tabs'") }
        }
    }
}
