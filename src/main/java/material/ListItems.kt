package material

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** material3 ListItem and its defaults for the Java files, which cannot pass a Dp or a Color. */
object ListItems {
    /** ListItem with the elevations in dp; the slots are composable lambdas. */
    @JvmStatic
    @Composable
    fun listItem(
        headlineContent: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        overlineContent: (@Composable () -> Unit)? = null,
        supportingContent: (@Composable () -> Unit)? = null,
        leadingContent: (@Composable () -> Unit)? = null,
        trailingContent: (@Composable () -> Unit)? = null,
        colors: ListItemColors? = null,
        tonalElevation: Float = androidx.compose.material3.ListItemDefaults.Elevation.value,
        shadowElevation: Float = androidx.compose.material3.ListItemDefaults.Elevation.value,
    ) {
        ListItem(
            headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent,
            colors ?: androidx.compose.material3.ListItemDefaults.colors(), tonalElevation.dp, shadowElevation.dp,
        )
    }
}

/** ListItemDefaults for the Java files: the elevation in dp, colours as packed Color values. */
object ListItemDefaults {
    /** ListItemDefaults.Elevation in dp. */
    @JvmField val ELEVATION: Float = androidx.compose.material3.ListItemDefaults.Elevation.value

    /** ListItemDefaults.colors(containerColor); 0 (the compiled call's placeholder) takes the default. */
    @JvmStatic
    @Composable
    fun colors(containerColor: Long): ListItemColors =
        if (containerColor == 0L) androidx.compose.material3.ListItemDefaults.colors()
        else androidx.compose.material3.ListItemDefaults.colors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))
}
