package app.login

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The hairline edge of a glass surface: light on the dark theme, dark on the light one. */
fun glassBorder(isDark: Boolean, shape: Shape): Modifier =
    Modifier.border(0.5.dp, (if (isDark) Color.White else Color.Black).copy(alpha = 0.12f), shape)
