/*
 * A single-argument function object whose integer kind selects one of many unrelated bodies at
 * call time. The two captured values, first and second, are cast differently in each branch, so a
 * caller must pair a kind with values of the matching types or the cast throws. The bodies cover
 * indexed mapping, chaining two functions, placing and drawing, swapping a draw context, paired
 * registration and removal inside disposable effects, draining a pan value, detaching a cache
 * editor and building grid line constraints. Any kind not listed falls to the last branch, which
 * expects a placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.view.View
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import app.bangumi.Mappers
import java.io.IOException
import okhttp3.internal.cache.DiskLruCache
/** One-argument function object; [kind] selects which body [invoke] runs. */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This constructor fixes kind 5, which calls block and then after with the same argument and
     * returns Unit.
     */
    constructor(block: (Any?) -> Any?, after: (Any?) -> Any?) : this(block, 5, after)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 4 use p1 as an index into second and map that element with first. Kind 3
            // additionally requires an ArrayList, and an out-of-range index throws.
            0 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            1 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            2 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            3 -> (first as Mappers).invoke((second as ArrayList<*>)[(p1 as Number).toInt()])
            4 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            5 -> {
                (first as (Any?) -> Any?).invoke(p1)
                (second as (Any?) -> Any?).invoke(p1)
                Unit
            }
            6 -> {
                // Places first at the origin with the layer block taken from the modifier.
                p1 as Placeable.PlacementScope
                val layerBlock = (second as BlockGraphicsLayerModifier).layerBlock
                with(p1) { (first as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock) }
                Unit
            }
            // Kind 9 copies the five draw-context values of p1 into first's context, then runs
            // second with first as its receiver. The save and restore on p1's canvas keep
            // transforms from leaking. The finally block puts first's own values back even if
            // second throws.
            9 -> {
                p1 as DrawScope
                val previousApplier = p1.drawContext.density
                val previousCurrent = p1.drawContext.layoutDirection
                val previousComposition = p1.drawContext.canvas
                val previousLifecycleOwner = p1.drawContext.size
                val previousCoroutineContext = p1.drawContext.graphicsLayer
                val parentApplier = second as (Any?) -> Any?
                val innerApplier = first as DrawScope
                val newApplier = innerApplier.drawContext.density
                val newCurrent = innerApplier.drawContext.layoutDirection
                val newComposition = innerApplier.drawContext.canvas
                val newLifecycleOwner = innerApplier.drawContext.size
                val newCoroutineContext = innerApplier.drawContext.graphicsLayer
                val composer = innerApplier.drawContext
                composer.density = previousApplier
                composer.layoutDirection = previousCurrent
                composer.canvas = previousComposition
                composer.size = previousLifecycleOwner
                composer.graphicsLayer = previousCoroutineContext
                previousComposition.save()
                try {
                    parentApplier.invoke(innerApplier)
                } finally {
                    previousComposition.restore()
                    val composer = innerApplier.drawContext
                    composer.density = newApplier
                    composer.layoutDirection = newCurrent
                    composer.canvas = newComposition
                    composer.size = newLifecycleOwner
                    composer.graphicsLayer = newCoroutineContext
                }
                Unit
            }
            11 -> {
                p1 as Placeable.PlacementScope
                // The content is placed at offset zero, drawn at the target z-index of the
                // transform.
                val previousDensity = (second as ContentTransform).targetContentZIndex
                val parent = first as Placeable
                val relativeConstraints = IntOffset(0, 0)
                with(p1) { parent.place(relativeConstraints, previousDensity) }
                Unit
            }
            // Kinds 13, 15, 17 and 27 register in the effect and undo the same registration on
            // dispose, so the counts stay paired with the effect's lifetime.
            13 -> {
                p1 as DisposableEffectScope
                val initBuilder = first as InfiniteTransition
                val entry = second as InfiniteTransition.TransitionAnimationState<*, *>
                initBuilder.addAnimation(entry)
                p1.onDispose { initBuilder.removeAnimation(entry) }
            }
            15 -> {
                p1 as DisposableEffectScope
                val startBuilder = first as Transition<Any?>
                val child = second as Transition<*>
                startBuilder.addTransition(child)
                p1.onDispose { startBuilder.removeTransition(child) }
            }
            16 -> {
                p1 as DisposableEffectScope
                val startBuilder = first as Transition<Any?>
                // Unlike kinds 15 and 17, this kind adds nothing and only removes the deferred
                // animation on dispose.
                val deferred = second as Transition<Any?>.DeferredAnimation<*, *>
                p1.onDispose { startBuilder.removeAnimation(deferred) }
            }
            17 -> {
                p1 as DisposableEffectScope
                val startBuilder = first as Transition<Any?>
                val entry = second as Transition<Any?>.TransitionAnimationState<*, *>
                startBuilder.addAnimation(entry)
                p1.onDispose { startBuilder.removeAnimation(entry) }
            }
            18 -> {
                // The content is drawn first, so the path is painted over it with the given brush.
                p1 as ContentDrawScope
                p1.drawContent()
                p1.drawPath((first as Outline.Generic).path, second as Brush)
                Unit
            }
            19 -> {
                p1 as ContentDrawScope
                p1.drawContent()
                p1.drawPath(first as Path, second as Brush)
                Unit
            }
            20 -> {
                // p1 is only cast here. tryEmit does not suspend and may drop the interaction.
                p1 as Throwable
                val interaction = second as Interaction
                (first as MutableInteractionSource).tryEmit(interaction)
                Unit
            }
            25 -> {
                (p1 as Number).toLong()
                val pan = first as UpdatableAnimationState
                val accumulatedPan = pan.value
                pan.value = 0.0f
                (second as (Any?) -> Any?).invoke(accumulatedPan)
                Unit
            }
            26 -> {
                p1 as IOException
                val cache = first as DiskLruCache
                val editor = second as DiskLruCache.Editor
                // The editor is detached while holding the cache's lock.
                synchronized(cache) {
                    editor.detach()
                }
                Unit
            }
            27 -> {
                p1 as DisposableEffectScope
                val insetsBuilder = first as WindowInsetsHolder
                val view = second as View
                insetsBuilder.incrementAccessors(view)
                p1.onDispose { insetsBuilder.decrementAccessors(view) }
            }
            28 -> {
                // For grid line p1, each item's span is paired with its running start column to
                // get its child constraints. Item indexes count up from the line's first index.
                // For spans [1, 2] and a first index of 10, this yields (10, childConstraints(0,
                // 1)) and (11, childConstraints(1, 2)).
                val index = (p1 as Number).toInt()
                val axisGroup = (first as LazyGridSpanLayoutProvider).getLineConfiguration(index)
                val spans = axisGroup.spans
                val orientedAxisCount = (spans as List<*>).size
                val orientedAxisSizes = ArrayList<Any?>(orientedAxisCount)
                val areaSize = spans.size
                var areaIndex = axisGroup.firstItemIndex
                var groupStart = 0
                for (i in 0 until areaSize) {
                    val span = (spans[i] as GridItemSpan).currentLineSpan
                    val lineIndex: Int = areaIndex
                    val groupEnd = (second as LazyGridMeasuredLineProvider).childConstraints(groupStart, span)
                    val start = groupEnd
                    orientedAxisSizes.add(Pair(lineIndex, start))
                    areaIndex++
                    groupStart += span
                }
                orientedAxisSizes
            }
            else -> {
                p1 as Placeable.PlacementScope
                val autoSpan = first as ArrayList<*>
                val areaCount = autoSpan.size
                // The measured items are placed in list order.
                for (areaListIndex in 0 until areaCount) {
                    val area = autoSpan[areaListIndex] as LazyGridMeasuredItem
                    area.place(p1, false)
                }
                (second as MutableState<*>).value
                Unit
            }
        }
    }
}
