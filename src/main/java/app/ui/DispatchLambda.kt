/*
 * Serves as a two-argument callback whose kind picks one of two jobs: kind 0 builds a tag browse
 * route and navigates there, and any other kind draws a GraphicsLayer for a HazeEffectNode under a
 * render effect. The drawing path checks whether the single process-wide effect in
 * SharedRenderEffect needs rebuilding, derives RenderEffectParams from the node and looks them up
 * in a params-keyed TimedCache before building a blur, noise, tint and mask chain. Noise bitmaps
 * are cached separately by integer alpha. The effect is stored in the shared slot, set on the
 * layer and drawn, and the file-level suppression lets the code reach library-internal members
 * such as dirtyTracker and impl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.net.URLEncoder
import android.graphics.BlendModeColorFilter
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.PaintPool
import dev.chrisbanes.haze.RenderEffectParams
import dev.chrisbanes.haze.calculateInputScaleFactor
import dev.chrisbanes.haze.resolveBlurRadius
import dev.chrisbanes.haze.resolveTints
import dev.chrisbanes.haze.toAndroidBlendMode
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.navigation.NavHostController
import dev.chrisbanes.haze.HazeEffectNode

/**
 * kind 0 navigates to a tag browse route; any other kind rebuilds and applies the shared render
 * effect for a HazeEffectNode.
 */
class DispatchLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {
    /**
     * Both branches return Unit. The arguments are cast by kind, so a mismatch, such as a
     * non-String tag for kind 0, fails with ClassCastException before any work is done.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> {
                val tag = first as String
                val type = second as Int
                // The encoded tag serves as both name and slug, percent-encoded once as navigation
                // decodes once, so tag "sci fi" with type 2 gives
                // "tag_browse?tagName=sci%20fi&tagSlug=sci%20fi&type=2".
                val route = "tag_browse?tagName=" + Uri.encode(tag) +
                        "&tagSlug=" + Uri.encode(tag) +
                        "&type=" + type
                (target as NavHostController).navigate(route)
                return result
            }

            else -> {
                // In this branch first must be the DrawScope, second the layer to draw, and target
                // the node whose settings drive the effect.
                val drawScope = first as DrawScope
                val layer = second as GraphicsLayer
                val node = target as HazeEffectNode

                // Rebuild the shared render effect when none exists yet or the relevant node state changed.
                if (SharedRenderEffect.effect == null || node.dirtyTracker.any(0x1d6f3)) {
                    // The radius is scaled by the same input factor as the layer geometry, so a
                    // resolved 20dp radius at scale 0.5 becomes 10dp. A NaN radius becomes 0,
                    // which later selects the no-blur path.
                    val scale = node.calculateInputScaleFactor()
                    val rawRadius = node.resolveBlurRadius().value
                    val blurRadius = (if (rawRadius.isNaN()) 0f else rawRadius) * scale
                    var textureAlpha = node.noiseFactor
                    // The negated comparisons also catch NaN. Alpha outside 0..1 falls back to
                    // the style's noiseFactor, then to the composition local style's.
                    if (!(0.0f <= textureAlpha) || !(textureAlpha <= 1.0f)) {
                        textureAlpha = node.style.noiseFactor
                    }
                    if (!(0.0f <= textureAlpha) || !(textureAlpha <= 1.0f)) {
                        textureAlpha = node.compositionLocalStyle.noiseFactor
                    }
                    val tints = node.resolveTints()
                    // Size and offset are both scaled, so scale 0.5 with size 400x200 and offset
                    // (20, 10) gives bounds at (10, 5) with size 200x100.
                    val layerSize = node.size * scale
                    val bounds = Rect(node.layerOffset * scale, layerSize)
                    val params = RenderEffectParams(blurRadius.dp, textureAlpha, scale, bounds.size, bounds.topLeft, tints, 1.0f, null, null, androidx.compose.ui.graphics.TileMode.Clamp)

                    val currentCache = SharedRenderEffect.effectCache
                    // A HashMap lookup with params as the key, so a hit depends on
                    // RenderEffectParams' equals and hashCode. The lazy cache is created on its
                    // first access here.
                    val cacheEntry = ((currentCache as Lazy<*>).value as TimedCache).entries.get(params)
                    val cachedEffect: Any?
                    if (cacheEntry != null) {
                        // A hit refreshes lastUsed, and the stored value is used as it is.
                        cacheEntry.lastUsed = System.currentTimeMillis()
                        cachedEffect = cacheEntry.value
                    } else {
                        cachedEffect = null
                    }
                    var renderEffect = cachedEffect as androidx.compose.ui.graphics.RenderEffect?
                    if (renderEffect == null) {
                        var newEffect: androidx.compose.ui.graphics.RenderEffect?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val zero = 0f
                            // Negative radii, which can come from a negative resolved radius or
                            // scale, are rejected before any framework call.
                            if (java.lang.Float.compare(blurRadius, zero) < 0) {
                                throw IllegalArgumentException("blurRadius needs to be equal or greater than 0.dp")
                            }
                            var effect: RenderEffect
                            // A zero radius skips the blur and starts from an offset effect of (0, 0).
                            if (java.lang.Float.compare(blurRadius, zero) <= 0) {
                                effect = RenderEffect.createOffsetEffect(0f, 0f)
                            } else {
                                try {
                                    // The scaled value is treated as dp and converted with the
                                    // node's current density, so 10dp at density 3 gives 30px on
                                    // both axes. CLAMP makes edge samples repeat border pixels
                                    // rather than read transparency.
                                    val radiusPx = node.currentValueOf(LocalDensity).run { blurRadius.dp.toPx() }
                                    effect = RenderEffect.createBlurEffect(radiusPx, radiusPx, Shader.TileMode.CLAMP)
                                } catch (e: IllegalArgumentException) {
                                    // The new exception keeps the framework error as its cause,
                                    // and the message reports the scaled radius in dp.
                                    val message = listOf(
                                        "Error whilst calling RenderEffect.createBlurEffect. This is likely because this device does not support a blur radius of ",
                                        Dp(blurRadius).toString(), "dp"
                                    )
                                        .joinToString("")
                                    throw IllegalArgumentException(message, e)
                                }
                            }
                            val context = node.currentValueOf(LocalContext)
                            // Below 0.005 no noise layer is added, and a NaN alpha that survived
                            // both fallbacks also fails this test.
                            if (textureAlpha >= 0.005f) {
                                // Scaled to 0..255 and clamped; 0.5 gives 127.5 before roundToInt converts
                                // it. The integer keys the bitmap cache, so there are at most 256
                                // variants.
                                val alpha = (textureAlpha * 255).roundToInt().coerceIn(0, 255)
                                val bitmaps = SharedRenderEffect.noiseCache
                                val bitmapStore = (bitmaps as Lazy<*>).value as TimedCache
                                // Keyed by the rounded integer, so alphas 0.2 and 0.201 both map
                                // to 51 and share one bitmap.
                                val bitmapEntry = bitmapStore.entries.get(alpha)
                                val cachedBitmap: Any?
                                if (bitmapEntry != null) {
                                    bitmapEntry.lastUsed = System.currentTimeMillis()
                                    cachedBitmap = bitmapEntry.value
                                } else {
                                    cachedBitmap = null
                                }
                                var bitmap = cachedBitmap as Bitmap?
                                if (bitmap == null || bitmap.isRecycled) {
                                    // Tiled texture resource, redrawn at the requested alpha.
                                    val source: Bitmap = BitmapFactory.decodeResource(context.resources, dev.chrisbanes.haze.R.drawable.haze_noise)
                                    val paints = PaintPool
                                    // Takes a paint from PaintPool. When the pool yields null, a
                                    // new Paint is created and passed to PaintPool.release.
                                    var paintObject: Any? = paints.get()
                                    if (paintObject == null) {
                                        val newPaint = androidx.compose.ui.graphics.Paint()
                                        paints.release(newPaint)
                                        paintObject = newPaint
                                    }
                                    val paint = (paintObject as androidx.compose.ui.graphics.Paint).asFrameworkPaint()
                                    // reset clears state left by earlier users of a pooled paint,
                                    // so only the alpha set next affects the draw.
                                    paint.reset()
                                    paint.alpha = alpha
                                    // The copy matches the source's dimensions in ARGB_8888, and
                                    // drawing the source through the paint bakes the alpha into
                                    // the copy's pixels.
                                    val created: Bitmap = Bitmap.createBitmap(source.width, source.height,
                                        Bitmap.Config.ARGB_8888)
                                    Canvas(created).drawBitmap(source, 0.0f, 0.0f, paint)
                                    ((bitmaps as Lazy<*>).value as TimedCache).put(alpha, created)
                                    bitmap = created
                                }
                                // REPEAT on both axes tiles the texture across the whole layer.
                                val mode = Shader.TileMode.REPEAT
                                val textureEffect: RenderEffect = RenderEffect.createShaderEffect(BitmapShader(bitmap,
                                    mode, mode))
                                // textureEffect is the destination and the blur is the source.
                                // DST_ATOP draws the noise over the blurred content only where
                                // that content has coverage, so fully transparent areas get no
                                // noise.
                                effect = RenderEffect.createBlendModeEffect(textureEffect, effect, BlendMode.DST_ATOP)
                            }
                            // Tints are applied in list order, and each wraps the effect built so
                            // far, so later tints sit on top of earlier ones.
                            val iterator = tints.iterator()
                            var rect: Rect
                            while (true) {
                                val hasNext = iterator.hasNext()
                                // rect is assigned before the exit check, so it holds the content rect
                                // even when tints is empty; the mask step below relies on it.
                                rect = Rect(params.contentOffset, params.contentSize)
                                if (!hasNext) {
                                    break
                                }
                                val tint = iterator.next()
                                // Tints whose isSpecified is false add nothing.
                                if (!tint.isSpecified) {
                                    continue
                                }
                                val brush = tint.brush
                                val shader: Shader?
                                if (brush != null) {
                                    val brushSize = rect.size
                                    // Only ShaderBrush brushes yield a shader. Other brushes fall through
                                    // to the solid color path.
                                    if (brush is ShaderBrush) {
                                        // The shader is sized to the content rect, not to the
                                        // whole layer.
                                        shader = brush.createShader(brushSize)
                                    } else {
                                        shader = null
                                    }
                                } else {
                                    shader = null
                                }
                                val tintAlpha = params.tintAlphaModulate
                                val blendMode = tint.blendMode
                                if (shader != null) {
                                    val tintEffect: RenderEffect
                                    // At full tint alpha the shader is used directly. Otherwise it
                                    // passes through a colour filter whose colour carries
                                    // tintAlpha.
                                    if (tintAlpha >= 1.0f) {
                                        tintEffect = RenderEffect.createShaderEffect(shader)
                                    } else {
                                        tintEffect = RenderEffect.createColorFilterEffect(
                                            BlendModeColorFilter(Color.Blue.copy(alpha = tintAlpha).toArgb(), BlendMode.SRC_IN),
                                            RenderEffect.createShaderEffect(shader)
                                        )
                                    }
                                    // A shader tint is blended over the effect at the content
                                    // rect's top-left using the tint's blend mode, and then the
                                    // colour path is skipped.
                                    effect = blendWith(effect, tintEffect, blendMode.toAndroidBlendMode(), rect.topLeft)
                                    continue
                                }
                                // Without a usable shader, the tint falls back to its colour.
                                var color = tint.color
                                if (tintAlpha < 1.0f) {
                                    // The colour's own alpha is multiplied, so alpha 0.8 with
                                    // tintAlpha 0.5 gives 0.4.
                                    color = color.copy(alpha = color.alpha * tintAlpha)
                                }
                                // A colour that ends below 0.005 alpha adds no filter and leaves
                                // the effect unchanged.
                                if (color.alpha >= 0.005f) {
                                    effect = RenderEffect.createColorFilterEffect(
                                        BlendModeColorFilter(color.toArgb(), blendMode.toAndroidBlendMode()), effect
                                    )
                                }
                            }
                            // DST_IN keeps the effect only where the mask shader has coverage,
                            // scaled by the mask's alpha.
                            val maskMode = BlendMode.DST_IN
                            val mask = params.mask
                            if (mask != null) {
                                val maskSize = rect.size
                                val maskShader: Shader?
                                if (mask is ShaderBrush) {
                                    maskShader = mask.createShader(maskSize)
                                } else {
                                    maskShader = null
                                }
                                if (maskShader != null) {
                                    val maskEffect: RenderEffect = RenderEffect.createShaderEffect(maskShader)
                                    effect = blendWith(effect, maskEffect, maskMode, rect.topLeft)
                                }
                            }
                            // Wraps the framework effect for Compose. This wrapper is what gets
                            // cached and set on the layer.
                            newEffect = effect.asComposeRenderEffect()
                        } else {
                            newEffect = null
                        }
                        if (newEffect != null) {
                            ((currentCache as Lazy<*>).value as TimedCache).put(params, newEffect)
                        } else {
                            newEffect = null
                        }
                        renderEffect = newEffect
                    }
                    // Written even when null, so on older API levels the slot stays empty.
                    SharedRenderEffect.effect = renderEffect
                }

                val sharedEffect = SharedRenderEffect.effect
                val localGraphicsLayer = layer.impl
                // The setter runs only when the effect differs, so frames with an unchanged effect
                // do not reassign it.
                if (localGraphicsLayer.renderEffect != sharedEffect) localGraphicsLayer.renderEffect = sharedEffect
                // The node's alpha is copied to the layer on every draw, whether or not the effect
                // was rebuilt.
                layer.alpha = node.alpha

                // Draws the layer, with its effect, into the caller's DrawScope.
                drawScope.drawLayer(layer)
                return result
            }
        }
    }
}

/**
 * Stand-ins for the library state the render-effect kind reads that Haze 1.7.2 keeps private or no
 * longer has: the shared effect, the effect cache keyed by params and the noise bitmap
 * cache keyed by alpha; entries keep their value and last-use time.
 */
private object SharedRenderEffect {
    /**
     * One effect shared by every caller of the draw branch. It starts null, which forces the first
     * rebuild.
     */
    var effect: androidx.compose.ui.graphics.RenderEffect? = null
    /**
     * Typed as Any and cast back to Lazy at each use, so the cache is created on first access.
     */
    val effectCache: Any = lazy { TimedCache() }
    /**
     * Holds noise bitmaps keyed by integer alpha in 0..255.
     */
    val noiseCache: Any = lazy { TimedCache() }
}

/**
 * lastUsed is set when an entry is stored and refreshed on each cache hit.
 */
private class CacheEntry(val value: Any?, var lastUsed: Long)

private class TimedCache {
    /**
     * A plain HashMap keyed by whatever the caller passes, including null.
     */
    val entries = HashMap<Any?, CacheEntry>()
    /**
     * A repeated key replaces the old entry and resets its time.
     */
    fun put(key: Any?, value: Any?) {
        entries[key] = CacheEntry(value, System.currentTimeMillis())
    }
}

/** Blends [foreground] over [dst] at [offset] (Haze's private blendWith). */
private fun blendWith(dst: RenderEffect, foreground: RenderEffect, blendMode: BlendMode,
                      offset: androidx.compose.ui.geometry.Offset): RenderEffect =
    RenderEffect.createBlendModeEffect(dst,
        if (offset == androidx.compose.ui.geometry.Offset.Zero) foreground
        else RenderEffect.createOffsetEffect(offset.x, offset.y, foreground), blendMode)
