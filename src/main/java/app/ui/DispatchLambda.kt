package app.ui

import H2.F_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import g0.L_2
import g0.M_2
import g0.O_2
import android.net.Uri
import m.J_2
import w1.D_2
import y0.g0_2

/**
 * kind 0 navigates to a tag browse route; any other kind rebuilds and applies the shared render
 * effect for a c2.g_2 node.
 */
class DispatchLambda(val kind: Int, val target: Any?) : U2.e_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        val result = F_2.a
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
                D_2.k(target as D_2, route, null, 6)
                return result
            }

            else -> {
                val legendRepeat = first as i0.d_2
                val size = second as j0.b_2
                val selection = target as c2.g_2

                // Rebuild the shared render effect when none exists yet or the relevant node state changed.
                if (c2.s_2.c == null || (selection.u and 0x1d6f3) != 0) {
                    val scale = c2.h_2.a(selection)
                    val rawRadius = c2.h_2.b(selection)
                    // A NaN radius counts as 0 before scaling.
                    val blurRadius = (if (rawRadius.isNaN()) 0f else rawRadius) * scale
                    var textureAlpha = selection.G
                    // The negated comparisons also catch NaN. Alpha outside 0..1 falls back to
                    // y.d, then to x.d.
                    if (!(0.0f <= textureAlpha) || !(textureAlpha <= 1.0f)) {
                        textureAlpha = selection.y.d
                    }
                    if (!(0.0f <= textureAlpha) || !(textureAlpha <= 1.0f)) {
                        textureAlpha = selection.x.d
                    }
                    val tints = c2.h_2.c(selection)
                    val layerSize = f0.f_2.f(scale, selection.C)
                    val bounds = a.a_2.d(f0.c_2.i(scale, selection.E), layerSize)
                    val params = c2.t_2(blurRadius, textureAlpha, tints, 1.0f, bounds, null)

                    val currentCache = c2.h_2.a
                    val cacheEntry = ((currentCache as H2.h_2).value as c2.v_2).b.get(params) as c2.c_2?
                    val cachedEffect: Any?
                    if (cacheEntry != null) {
                        // A cache hit records its last-use time; the cache is keyed by the full
                        // params value.
                        cacheEntry.b = System.currentTimeMillis()
                        cachedEffect = cacheEntry.a
                    } else {
                        cachedEffect = null
                    }
                    var localCache = cachedEffect as M_2?
                    if (localCache == null) {
                        val textureCache = c2.u_2.a
                        var newCache: g0.l_2?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val zero = 0f
                            if (java.lang.Float.compare(blurRadius, zero) < 0) {
                                throw IllegalArgumentException("blurRadius needs to be equal or greater than 0.dp")
                            }
                            var effect: RenderEffect
                            // A zero radius skips the blur and starts from D0.a_2.b().
                            if (java.lang.Float.compare(blurRadius, zero) <= 0) {
                                effect = D0.a_2.b()
                            } else {
                                try {
                                    val radiusPx = (x0.f_2.i(selection, g0_2.f) as S0.b_2).N(blurRadius)
                                    effect = RenderEffect.createBlurEffect(radiusPx, radiusPx, Shader.TileMode.CLAMP)
                                } catch (e: IllegalArgumentException) {
                                    // The device's IllegalArgumentException is rethrown with the
                                    // radius in dp, keeping the original as the cause.
                                    val message = J_2.i(
                                        "Error whilst calling RenderEffect.createBlurEffect. This is likely because this device does not support a blur radius of ",
                                        S0.e_2.b(blurRadius), "dp"
                                    )
                                    throw IllegalArgumentException(message, e)
                                }
                            }
                            val context = x0.f_2.i(selection, AndroidCompositionLocals_androidKt.b) as Context
                            // Textures fainter than 0.005 are left out entirely.
                            if (textureAlpha >= 0.005f) {
                                // Scaled to 0..255 and clamped; 0.5 gives 127.5 before Y converts
                                // it. The integer keys the bitmap cache, so there are at most 256
                                // variants.
                                val alpha = x3.l_2.z(W2.a_2.Y(textureAlpha * 255), 0, 255)
                                val bitmaps = c2.u_2.a
                                val bitmapStore = (bitmaps as H2.h_2).value as c2.v_2
                                val bitmapEntry = bitmapStore.b.get(alpha) as c2.c_2?
                                val cachedBitmap: Any?
                                if (bitmapEntry != null) {
                                    bitmapEntry.b = System.currentTimeMillis()
                                    cachedBitmap = bitmapEntry.a
                                } else {
                                    cachedBitmap = null
                                }
                                var bitmap = cachedBitmap as Bitmap?
                                if (bitmap == null || bitmap.isRecycled) {
                                    // Tiled texture resource, redrawn at the requested alpha.
                                    val source: Bitmap = BitmapFactory.decodeResource(context.resources, 2130968577)
                                    val paints = c2.u_2.b
                                    var paintObject: Any? = paints.get()
                                    if (paintObject == null) {
                                        val newPaint = Paint()
                                        paints.set(newPaint)
                                        paintObject = newPaint
                                    }
                                    val paint = paintObject as Paint
                                    // The shared Paint is reset so no state from an earlier use
                                    // leaks into the copy.
                                    paint.reset()
                                    paint.alpha = alpha
                                    // Alpha is baked into a same-size ARGB_8888 copy, which is
                                    // stored under its alpha key. A recycled cached bitmap counts
                                    // as a miss.
                                    val created: Bitmap = Bitmap.createBitmap(source.width, source.height,
                                        Bitmap.Config.ARGB_8888)
                                    Canvas(created).drawBitmap(source, 0.0f, 0.0f, paint)
                                    ((bitmaps as H2.h_2).value as c2.v_2).a(alpha, created)
                                    bitmap = created
                                }
                                val mode = Shader.TileMode.REPEAT
                                val textureEffect: RenderEffect = RenderEffect.createShaderEffect(BitmapShader(bitmap,
                                    mode, mode))
                                // The tiled texture is the destination and the blurred effect the
                                // source.
                                effect = RenderEffect.createBlendModeEffect(textureEffect, effect, BlendMode.DST_ATOP)
                            }
                            val iterator = tints.iterator()
                            var rect: f0.d_2
                            while (true) {
                                val hasNext = iterator.hasNext()
                                // rect is assigned before the exit check, so it holds params.e
                                // even when tints is empty; the mask step below relies on it.
                                rect = params.e
                                if (!hasNext) {
                                    break
                                }
                                val tint = iterator.next() as c2.p_2
                                // Tints whose a() is false add nothing.
                                if (!tint.a()) {
                                    continue
                                }
                                val brush = tint.c
                                val shader: Shader?
                                if (brush != null) {
                                    val brushSize = rect.d()
                                    // Only O_2 brushes yield a shader. Other brushes fall through
                                    // to the solid color path.
                                    if (brush is O_2) {
                                        shader = brush.b(brushSize)
                                    } else {
                                        shader = null
                                    }
                                } else {
                                    shader = null
                                }
                                val tintAlpha = params.d
                                val blendMode = tint.b
                                if (shader != null) {
                                    val tintEffect: RenderEffect
                                    if (tintAlpha >= 1.0f) {
                                        tintEffect = RenderEffect.createShaderEffect(shader)
                                    } else {
                                        g0.a_2.g()
                                        tintEffect = RenderEffect.createColorFilterEffect(
                                            g0.a_2.e(L_2.D(g0.v_2.c(tintAlpha, g0.v_2.f)), BlendMode.SRC_IN),
                                            RenderEffect.createShaderEffect(shader)
                                        )
                                    }
                                    effect = c2.u_2.a(effect, tintEffect, p0.c_2.M(blendMode), rect.e())
                                    continue
                                }
                                var color = tint.a
                                // The color's alpha is scaled by tintAlpha, e.g. alpha 0.8 with
                                // tintAlpha 0.5 becomes 0.4.
                                if (tintAlpha < 1.0f) {
                                    color = g0.v_2.c(g0.v_2.e(color) * tintAlpha, color)
                                }
                                // Near-transparent colors are skipped rather than adding a filter
                                // stage.
                                if (g0.v_2.e(color) >= 0.005f) {
                                    g0.a_2.g()
                                    effect = RenderEffect.createColorFilterEffect(
                                        g0.a_2.e(L_2.D(color), p0.c_2.M(blendMode)), effect
                                    )
                                }
                            }
                            // The mask is applied last with DST_IN, so it cuts out the blur,
                            // texture and tints together.
                            val maskMode = BlendMode.DST_IN
                            val mask = params.f
                            if (mask != null) {
                                val maskSize = rect.d()
                                val maskShader: Shader?
                                if (mask is O_2) {
                                    maskShader = mask.b(maskSize)
                                } else {
                                    maskShader = null
                                }
                                if (maskShader != null) {
                                    val maskEffect: RenderEffect = RenderEffect.createShaderEffect(maskShader)
                                    effect = c2.u_2.a(effect, maskEffect, maskMode, rect.e())
                                }
                            }
                            newCache = g0.l_2(effect)
                        } else {
                            newCache = null
                        }
                        if (newCache != null) {
                            ((currentCache as H2.h_2).value as c2.v_2).a(params, newCache)
                        } else {
                            newCache = null
                        }
                        localCache = newCache
                    }
                    // The result, possibly null, replaces the shared effect for every later call.
                    c2.s_2.c = localCache
                }

                val cacheToSet = c2.s_2.c
                val localGraphicsLayer = size.a
                // The layer is updated only when the effect object differs from the one it holds.
                if (localGraphicsLayer.v() != cacheToSet) localGraphicsLayer.f(cacheToSet)
                size.g(selection.K)

                W2.a_2.y(legendRepeat, size)
                return result
            }
        }
    }
}
