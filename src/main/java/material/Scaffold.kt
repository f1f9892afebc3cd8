/*
 * Adapts material3 Scaffold to callers that pass colours as packed Long values and the floating
 * button's position as an Int. Every nullable modifier, slot or inset falls back to Modifier, an
 * empty lambda or ScaffoldDefaults, the position number is mapped to a FabPosition, and both Longs
 * are turned back into Color before the single call.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Scaffold for the Java files: packed Color values, the floating button's position as
 * FabPosition's number (0 start, 1 centre, 2 end, 3 end overlay). What the call leaves out (its
 * `$default` bits, or a null) takes Scaffold's own default.
 */
@Composable
fun Scaffold(
    modifier: Modifier? = null,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The contentColor default is computed from the containerColor parameter, so a caller that
    // passes only a container colour still gets contentColorFor that colour rather than the
    // background's.
    androidx.compose.material3.Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar ?: {},
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = when (floatingActionButtonPosition) {
            // Any number other than 0, 1 or 3 lands on FabPosition.End: the default 2 does, and so
            // would 7 or -1.
            0 -> FabPosition.Start
            1 -> FabPosition.Center
            3 -> FabPosition.EndOverlay
            else -> FabPosition.End
        },
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}
