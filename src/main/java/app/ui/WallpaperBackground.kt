package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The user's wallpaper over the whole screen, cropped to fill it and blurred by [blur] percent
 * (0 to 100 gives a radius of 0 to 20 dp, the scale the bar's glass uses).
 */
@Composable
fun WallpaperBackground(uri: String, blur: Int, modifier: Modifier) {
    AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = modifier.fillMaxSize().blur((blur / 100.0f * 20.0f).dp),
        contentScale = ContentScale.Crop,
    )
}
