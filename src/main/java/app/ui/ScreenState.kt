package app.ui

import kotlinx.serialization.Serializable

/**
 * The saved loading flags of a screen, as restoreScreenState reads them back.
 */
@Serializable
data class ScreenState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
)
