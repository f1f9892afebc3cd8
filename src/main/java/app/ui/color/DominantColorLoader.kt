/*
 * Returns a suspend block that decodes the image through the content resolver, shrinks it, and
 * reduces its opaque pixels to a mean luminance plus one color. An unreadable image, an empty
 * bitmap or an image with no opaque pixel yields null. The hue is the centre of the heaviest
 * 10-degree bin, or the hue of the mean opaque color when no bin has any weight.
 */
package app.ui.color

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Decodes the image at [uri], downsamples it to at most 48×48 and derives its average
 * luminance together with a color built from the dominant hue.
 */
internal fun loadDominantColor(context: Context, uri: Uri): suspend CoroutineScope.() -> DominantColor? = task@{
    val source = runCatching {
        context.contentResolver.openInputStream(uri)?.use { stream -> BitmapFactory.decodeStream(stream) }
    }.getOrNull() ?: return@task null

    val scaled = runCatching {
        // Images within 48 pixels on both sides keep their size; any larger image is stretched to
        // exactly 48x48, whatever its aspect ratio.
        if (source.width <= 48 && source.height <= 48) {
            source
        } else {
            Bitmap.createScaledBitmap(source, 48, 48, true)
        }
    }.getOrNull() ?: source

    val width = scaled.width
    val height = scaled.height
    if (width <= 0 || height <= 0) return@task null

    val count = width * height
    val pixels = IntArray(count)
    scaled.getPixels(pixels, 0, width, 0, 0, width, height)
    // The pixels are already copied out, and scaled differs from source only after scaling, so
    // neither bitmap is recycled twice.
    if (scaled !== source) {
        scaled.recycle()
    }
    source.recycle()

    val hsl = FloatArray(3)
    // 36 hue bins of 10 degrees, weighted by saturation and closeness to mid lightness
    val hueBins = FloatArray(36)
    var luminanceSum = 0.0
    var opaqueCount = 0
    for (pixel in pixels) {
        if ((pixel ushr 24 and 0xff) >= 128) {
            luminanceSum += ColorUtils.calculateLuminance(pixel)
            opaqueCount++
            ColorUtils.colorToHSL(pixel, hsl)
            // The lightness factor falls from 1 at lightness 0.5 to 0.2 at black or white, so only
            // grey pixels get no weight; lightness 0.9 with saturation 1 gives 0.36.
            val weight = (1.0f - abs(hsl[2] - 0.5f) * 1.6f) * hsl[1]
            if (weight > 0.0f) {
                // A hue of 355 lands in bin 35, and the clamp keeps a hue of 360 from indexing bin
                // 36.
                hueBins[(hsl[0] / 360.0f * 36.0f).toInt().coerceIn(0, 35)] += weight
            }
        }
    }
    if (opaqueCount == 0) return@task null

    val averageLuminance = (luminanceSum / opaqueCount).toFloat()
    // Ties go to the lowest bin, so all-zero bins give bin 0, which the check below sends to the
    // fallback.
    val peakBin = (0..35).maxByOrNull { hueBins[it] } ?: return@task null

    val hue = if (hueBins[peakBin] <= 0.0f) {
        // No saturated pixels: fall back to the hue of the average opaque color
        var redSum = 0L
        var greenSum = 0L
        var blueSum = 0L
        var averaged = 0
        for (pixel in pixels) {
            if ((pixel ushr 24 and 0xff) >= 128) {
                redSum += (pixel shr 16 and 0xff).toLong()
                greenSum += (pixel shr 8 and 0xff).toLong()
                blueSum += (pixel and 0xff).toLong()
                averaged++
            }
        }
        val averageColor = if (averaged == 0) {
            0xFFE91E63.toInt()
        } else {
            val total = averaged.toLong()
            ((redSum / total).toInt() shl 16) or 0xff000000.toInt() or
                ((greenSum / total).toInt() shl 8) or (blueSum / total).toInt()
        }
        ColorUtils.colorToHSL(averageColor, hsl)
        hsl[0]
    } else {
        (peakBin + 0.5f) * 10.0f
    }

    val color = Color.hsl(hue.coerceIn(0.0f, 360.0f), 0.55f, 0.5f)
    DominantColor(averageLuminance, color)
}
