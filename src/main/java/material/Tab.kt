package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material3 Tab (text and icon slots) for the compiled-form callers: packed Color values; a colour
 * of 0 (the compiled call's placeholder) takes Tab's default (LocalContentColor, and the selected
 * colour for the unselected one); the slots are composable lambdas.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    text: Any?,
    icon: Any?,
    selectedContentColor: Long,
    unselectedContentColor: Long,
    interactionSource: MutableInteractionSource?,
) {
    val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else Color(selectedContentColor.toULong())
    androidx.compose.material3.Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        text = text as (@Composable () -> Unit)?,
        icon = icon as (@Composable () -> Unit)?,
        selectedContentColor = selectedColor,
        unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else Color(unselectedContentColor.toULong()),
        interactionSource = interactionSource,
    )
}
