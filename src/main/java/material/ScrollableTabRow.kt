package material

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3 ScrollableTabRow for the compiled-form callers, which cannot pass a Color or a Dp:
 * colours are the packed Color value, [edgePadding] is in dp; indicator, divider and tabs are
 * composable lambdas ((Composer, Int) functions, the indicator's with the tab positions first).
 * A null indicator or divider takes ScrollableTabRow's own.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
@Composable
fun ScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier? = null,
    containerColor: Long = TabRowDefaults.primaryContainerColor.value.toLong(),
    contentColor: Long = TabRowDefaults.primaryContentColor.value.toLong(),
    edgePadding: Float = TabRowDefaults.ScrollableTabRowEdgeStartPadding.value,
    indicator: Any? = null,
    divider: Any? = null,
    tabs: Any,
) {
    val rowModifier = modifier ?: Modifier
    val container = Color(containerColor.toULong())
    val content = Color(contentColor.toULong())
    val tabsSlot = tabs as @Composable () -> Unit
    val indicatorSlot = indicator as (@Composable (List<TabPosition>) -> Unit)?
    val dividerSlot = divider as (@Composable () -> Unit)?
    when {
        indicatorSlot == null && dividerSlot == null -> androidx.compose.material3.ScrollableTabRow(
            selectedTabIndex, rowModifier, container, content, edgePadding.dp, tabs = tabsSlot,
        )
        indicatorSlot == null -> androidx.compose.material3.ScrollableTabRow(
            selectedTabIndex, rowModifier, container, content, edgePadding.dp, divider = dividerSlot!!, tabs = tabsSlot,
        )
        dividerSlot == null -> androidx.compose.material3.ScrollableTabRow(
            selectedTabIndex, rowModifier, container, content, edgePadding.dp, indicator = indicatorSlot, tabs = tabsSlot,
        )
        else -> androidx.compose.material3.ScrollableTabRow(
            selectedTabIndex, rowModifier, container, content, edgePadding.dp, indicatorSlot, dividerSlot, tabsSlot,
        )
    }
}
