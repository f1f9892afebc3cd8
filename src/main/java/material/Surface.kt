package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface for the Java files: packed Color values, elevation in dp; a content colour of
 * 0 (the compiled call's placeholder) takes the default, contentColorFor(color).
 */
@Composable
fun Surface(
    modifier: Modifier,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    border: BorderStroke?,
    content: @Composable () -> Unit,
) {
    val surfaceColor = Color(color.toULong())
    androidx.compose.material3.Surface(
        modifier = modifier,
        color = surfaceColor,
        contentColor = if (contentColor == 0L) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        border = border,
        content = content,
    )
}

/** NavigationBarDefaults.containerColor, packed. */
@Composable
fun navigationBarContainerColor(): Long = NavigationBarDefaults.containerColor.value.toLong()

/**
 * material3 Surface with a shape for the compiled-form callers: packed Color values, elevations in
 * dp; a content colour of 0 (the compiled call's placeholder) takes contentColorFor(color).
 */
@Composable
fun Surface(
    modifier: Modifier? = null,
    shape: Shape,
    color: Long,
    contentColor: Long = 0L,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    val surfaceColor = Color(color.toULong())
    androidx.compose.material3.Surface(
        modifier = modifier ?: Modifier,
        shape = shape,
        color = surfaceColor,
        contentColor = if (contentColor == 0L) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        border = border,
        content = content,
    )
}
