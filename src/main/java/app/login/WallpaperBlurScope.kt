/*
 * Immutable holder for wallpaper presence, an optional haze blur state and a blur amount.
 */
package app.login

import dev.chrisbanes.haze.HazeState

data class WallpaperBlurScope(
	@JvmField
	val hasWallpaper: Boolean,
	@JvmField
	val hazeState: HazeState?,
	@JvmField
	val blurAmount: Int,
)
