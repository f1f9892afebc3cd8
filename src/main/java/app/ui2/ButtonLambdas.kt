/*
 * Keeps composable content lambdas as properties of a single object, so each one is created once
 * when the object initializes and callers hand that same instance to a button or lazy-list slot
 * instead of writing an inline lambda. Button contents are RowScope extensions, which fits the
 * trailing content slot of Material buttons. loadingItem and errorItem extend
 * LazyStaggeredGridItemScope, while spacerItem and trailingSpacerItem extend LazyItemScope.
 * paddedItem takes PaddingValues and passes them to LoadingItem through Modifier.padding. Most
 * entries only render a fixed text label, and several share the same label under different names;
 * the red in uncollectButton is a literal color, not read from a theme.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope

// Composable content lambdas for buttons and lazy list items
internal object ButtonLambdas {

    // OutlinedButton { Text("退出登录") }
    val logoutButton: @Composable RowScope.() -> Unit = { Text("退出登录") }

    // Button { Text("清理全部缓存") }
    val clearAllCacheButton: @Composable RowScope.() -> Unit = { Text("清理全部缓存") }

    // OutlinedButton { Text("清理图片缓存") }
    val clearImageCacheButton: @Composable RowScope.() -> Unit = { Text("清理图片缓存") }

    // OutlinedButton { Text("清理网络缓存") }
    val clearNetworkCacheButton: @Composable RowScope.() -> Unit = { Text("清理网络缓存") }

    // TextButton { Text("加载失败，点击重试") }
    val loadFailedTextButton: @Composable RowScope.() -> Unit = { Text("加载失败，点击重试") }

    // item { LoadingItem() }
    val loadingItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { LoadingItem() }

    // item { ErrorItem() }
    val errorItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { ErrorItem() }

    // TextButton { Text("加载失败，点击重试") }
    val retryFallbackButton: @Composable RowScope.() -> Unit = { Text("加载失败，点击重试") }

    // OutlinedButton { Text("测试连接") }
    val testConnectionButton: @Composable RowScope.() -> Unit = { Text("测试连接") }

    // Button { Text("保存") }
    val saveButton: @Composable RowScope.() -> Unit = { Text("保存") }

    // TextButton { Text("加载失败，点击重试") }
    val retryButton: @Composable RowScope.() -> Unit = { Text("加载失败，点击重试") }

    // TextButton { Text("取消") }
    val cancelButton: @Composable RowScope.() -> Unit = { Text("取消") }
    /**
     * These cancel variants render exactly the same text as cancelButton, cancelCollectButton and
     * cancelAddButton, yet each is its own property and its own lambda instance, so editing one
     * label leaves the others unchanged and each call site must pick the property that matches its
     * context.
     */
    val cancelDialogButton: @Composable RowScope.() -> Unit = { Text("取消") }
    val cancelSheetButton: @Composable RowScope.() -> Unit = { Text("取消") }
    val cancelEditButton: @Composable RowScope.() -> Unit = { Text("取消") }
    val cancelPickerButton: @Composable RowScope.() -> Unit = { Text("取消") }
    /**
     * Like the rest of this group, it takes no parameters and reads no state, so it always shows
     * the same fixed label wherever it is placed.
     */
    val cancelShareButton: @Composable RowScope.() -> Unit = { Text("取消") }
    val cancelCommentButton: @Composable RowScope.() -> Unit = { Text("取消") }

    // item { Spacer(Modifier.height(8.dp)) }
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    // OutlinedButton { Icon + Spacer + Text("收藏") }
    val collectButton: @Composable RowScope.() -> Unit = {
        Icon(collectIcon(), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text("收藏")
    }

    // TextButton { Text("确定") }
    val confirmButton: @Composable RowScope.() -> Unit = { Text("确定") }

    // TextButton { Text("取消收藏") } in red
    val uncollectButton: @Composable RowScope.() -> Unit = { Text("取消收藏", color = Color(0xFFF44336)) }

    // TextButton { Text("取消") }
    val cancelCollectButton: @Composable RowScope.() -> Unit = { Text("取消") }

    // TextButton { Text("添加") }
    val addButton: @Composable RowScope.() -> Unit = { Text("添加") }

    // TextButton { Text("取消") }
    val cancelAddButton: @Composable RowScope.() -> Unit = { Text("取消") }

    // TextButton { Text("加载更多评论") }
    val loadMoreCommentsButton: @Composable RowScope.() -> Unit = { Text("加载更多评论") }

    // item { Spacer(Modifier.height(8.dp)) }
    val trailingSpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    // content { padding -> LoadingItem(Modifier.padding(padding)) }
    val paddedItem: @Composable (PaddingValues) -> Unit = { padding -> LoadingItem(Modifier.padding(padding)) }

    // TextButton { Text("加载失败，点击重试") }
    val loadFailedRetryButton: @Composable RowScope.() -> Unit = { Text("加载失败，点击重试") }

}
