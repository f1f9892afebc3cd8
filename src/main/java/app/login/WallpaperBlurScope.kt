package app.login

import haze.HazeArea

/**
 * Plain value holder: hazeState may be null and no field is validated.
 */
data class WallpaperBlurScope(
	val hasWallpaper: Boolean,
	val hazeState: HazeArea?,
	val blurAmount: Int,
)
