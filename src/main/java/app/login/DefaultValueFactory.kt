package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui2.SearchUiState
import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

/**
 * Each kind yields its own default; any kind not listed yields null.
 */
class DefaultValueFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> WallpaperBlurScope(false, null, 0)
        1 -> mutableStateOf(SearchUiState(), structuralEqualityPolicy())
        2 -> Unit
        3 -> Unit
        5 -> {
            val fallback = HazeTint.Unspecified
            val tintColor = Color.Unspecified
            // An unspecified colour is used as is
            val safeContainerColor = if (tintColor != Color.Unspecified)
                // Passes 70% of the alpha, e.g. 0.5 becomes 0.35, along with the original colour.
                tintColor.copy(alpha = tintColor.alpha * HazeDefaults.tintAlpha)
            else
                tintColor
            val blurRadius: Dp = HazeDefaults.blurRadius
            HazeStyle(tintColor, listOf(HazeTint(safeContainerColor)), blurRadius, HazeDefaults.noiseFactor, fallback)
        }
        else -> null
    }
}
