package app.ui2

import android.view.View
import app.bangumi.Mappers
import java.io.IOException

/** One-argument function object; [kind] selects which body [invoke] runs. */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Runs kind 5: calls block, then after, on the same argument.
     */
    constructor(block: (Any?) -> Any?, after: I2.a_2) : this(block, 5, after)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 4 share one body: p1 is an index into the list in second, and that
            // element is passed to first. A non-numeric p1 or an out-of-range index throws.
            0 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            1 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            2 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            // Kind 3 needs second to be an ArrayList, not just a List.
            3 -> (first as Mappers).invoke((second as ArrayList<*>)[(p1 as Number).toInt()])
            4 -> (first as Mappers).invoke((second as List<*>)[(p1 as Number).toInt()])
            // block always runs before after. The result is Unit whatever either returns.
            5 -> {
                p1 as h2.b_2
                (first as (Any?) -> Any?).invoke(p1)
                (second as I2.a_2).invoke(p1)
                Unit
            }
            6 -> {
                p1 as v0.S_2
                val layerBlock = (second as g0.p_2).s
                v0.S_2.i(p1, first as v0.T_2, 0, 0, layerBlock, 4)
                Unit
            }
            7 -> {
                p1 as v0.S_2
                val layerBlock = (second as g0.S_2).J
                v0.S_2.i(p1, first as v0.T_2, 0, 0, layerBlock, 4)
                Unit
            }
            8 -> {
                p1 as Throwable
                (first as g3.d_2).h.removeCallbacks(second as f1.s_2)
                Unit
            }
            9 -> {
                // Temporarily moves p1's five composer fields into innerApplier's composer and
                // runs parentApplier with them in place.
                p1 as i0.d_2
                val previousApplier = p1.b0().m()
                val previousCurrent = p1.b0().p()
                val previousComposition = p1.b0().k()
                val previousLifecycleOwner = p1.b0().q()
                val previousCoroutineContext = p1.b0().h as j0.b_2
                val parentApplier = second as (Any?) -> Any?
                val innerApplier = first as i0.d_2
                // innerApplier's own values are saved before they are overwritten, so the finally
                // block can put them back.
                val newApplier = innerApplier.b0().m()
                val newCurrent = innerApplier.b0().p()
                val newComposition = innerApplier.b0().k()
                val newLifecycleOwner = innerApplier.b0().q()
                val newCoroutineContext = innerApplier.b0().h as j0.b_2
                val composer = innerApplier.b0()
                composer.y(previousApplier)
                composer.A(previousCurrent)
                composer.x(previousComposition)
                composer.B(previousLifecycleOwner)
                composer.h = previousCoroutineContext
                // h() is always paired with b() in finally, even when parentApplier throws.
                previousComposition.h()
                try {
                    parentApplier.invoke(innerApplier)
                } finally {
                    previousComposition.b()
                    val composer = innerApplier.b0()
                    composer.y(newApplier)
                    composer.A(newCurrent)
                    composer.x(newComposition)
                    composer.B(newLifecycleOwner)
                    composer.h = newCoroutineContext
                }
                Unit
            }
            10 -> {
                // first is told about the exception before the pending elements are drained.
                val handledException = p1 as Throwable
                (first as B.b_2).invoke(handledException)
                val errorProcessor = second as j1.m_2
                (errorProcessor.c as h3.c_2).h(handledException, false)
                // Drain every pending element and hand each one the exception.
                while (true) {
                    val feedable = (errorProcessor.c as h3.c_2).f()
                    // An h3.i_2 marks the end of the queue, as does null, so either one stops the
                    // loop.
                    val typedFeedable = if (feedable is h3.i_2) null else feedable
                    if (typedFeedable != null) {
                        val director = j1.K_2.g
                        director.invoke(typedFeedable, handledException)
                    } else break
                }
                Unit
            }
            11 -> {
                p1 as v0.S_2
                val previousDensity = (second as m.v_2).c.f()
                val parent = first as v0.T_2
                // x3.d_2.c packs two Ints into one Long, so (0, 0) is a zero offset.
                val relativeConstraints = x3.d_2.c(0, 0)
                v0.S_2.a(p1, parent)
                parent.j0(S0.h_2.c(relativeConstraints, parent.j), previousDensity, null)
                Unit
            }
            12 -> {
                p1 as n.q0_2
                val singleAxisFn = first as m.k_2
                val initialKey = p1.b()
                val anchorScope = singleAxisFn.d
                val initialSize = anchorScope.e(initialKey) as N.U0?
                val initialPx = if (initialSize != null) (initialSize.value as S0.j_2).a else 0L
                val targetSize = anchorScope.e(p1.c()) as N.U0?
                var targetPx = 0L
                if (targetSize != null) {
                    targetPx = (targetSize.value as S0.j_2).a
                }
                val createDates = (second as m.j_2).b.value as m.O_2?
                if (createDates != null) {
                    val spec = createDates.b.invoke(S0.j_2(initialPx), S0.j_2(targetPx)) as n.B_2?
                    if (spec != null) {
                        // A non-null spec from createDates wins. Otherwise the fallback spec below
                        // is the result.
                        return spec
                    }
                }
                n.d_2.m(0.0f, 0.0f, null, 7)
            }
            13 -> {
                p1 as N.I_2
                val initBuilder = first as n.J_2
                val pending = initBuilder.a
                val entry = second as n.G
                // The entry is added and the flag set before B.V0_2 is built with the same entry,
                // which receives code 2.
                pending.b(entry)
                initBuilder.b.value = java.lang.Boolean.TRUE
                B.V0_2(initBuilder, 2, entry)
            }
            14 -> {
                p1 as N.I_2
                // UNDISPATCHED starts the block right away in the calling frame, before the first
                // suspension.
                val start = f3.D_2.UNDISPATCHED
                val block = n.t0_2(second as n.v0_2, null)
                f3.E_2.w(first as k3.d_2, null, start, block, 1)
                n.u0(0)
            }
            15 -> {
                p1 as N.I_2
                val startBuilder = first as n.v0_2
                val children = startBuilder.j
                val child = second as n.v0_2
                // Kinds 15 to 17 each register an item on startBuilder and return a B.V0_2 that
                // carries it, with codes 3, 4 and 5.
                children.add(child)
                B.V0_2(startBuilder, 3, child)
            }
            16 -> {
                p1 as N.I_2
                val startBuilder = first as n.v0_2
                B.V0_2(startBuilder, 4, second as n.p0_2)
            }
            17 -> {
                p1 as N.I_2
                val startBuilder = first as n.v0_2
                val entries = startBuilder.i
                val entry = second as n.s0_2
                entries.add(entry)
                B.V0_2(startBuilder, 5, entry)
            }
            18 -> {
                p1 as x0.F_2
                p1.a()
                i0.d_2.H(p1, (first as g0.G).a, second as g0.T_2, 0.0f, null, 60)
                Unit
            }
            19 -> {
                p1 as x0.F_2
                p1.a()
                i0.d_2.H(p1, first as g0.j_2, second as g0.T_2, 0.0f, null, 60)
                Unit
            }
            20 -> {
                p1 as Throwable
                val interaction = second as s.i_2
                (first as s.k_2).c(interaction)
                Unit
            }
            21 -> {
                p1 as Throwable
                (first as q.b_2).a.n(second as q.i_2)
                Unit
            }
            22 -> {
                p1 as r0.r
                val builder = first as s0.c_2
                o.v_2.d(builder, p1)
                val local = y0.g0_2.q
                val node = second as q.P_2
                val axis = x0.f_2.i(node, local) as y0.O0_2
                val size = axis.d()
                val maxWidth = a.a_2.f(size, size)
                // Both components must be strictly positive. A NaN or zero component fails this
                // test and takes the error branch.
                if (S0.o_2.b(maxWidth) > 0.0f && S0.o_2.c(maxWidth) > 0.0f) {
                    val mWidth = S0.o_2.b(maxWidth)
                    val horizontalTracker = builder.a
                    val clampedWidth = horizontalTracker.b(mWidth)
                    val mHeight = S0.o_2.c(maxWidth)
                    val verticalTracker = builder.b
                    val shouldClamp = a.a_2.f(clampedWidth, verticalTracker.b(mHeight))
                    // Both trackers and builder.c are cleared after the clamped value is read, so
                    // the next gesture starts empty.
                    I2.l_2.U(horizontalTracker.d)
                    horizontalTracker.e = 0
                    I2.l_2.U(verticalTracker.d)
                    verticalTracker.e = 0
                    builder.c = 0L
                    val completedJob = node.y
                    if (completedJob != null) {
                        q.S_2.a
                        // NaN components are replaced by 0, so the job never gets a NaN.
                        val jobResult = a.a_2.f(
                            if (java.lang.Float.isNaN(S0.o_2.b(shouldClamp))) 0.0f else S0.o_2.b(shouldClamp),
                            if (!java.lang.Float.isNaN(S0.o_2.c(shouldClamp))) S0.o_2.c(shouldClamp) else 0.0f
                        )
                        completedJob.o(q.v_2(jobResult))
                    }
                } else {
                    o.v_2.z("maximumVelocity should be a positive value. You specified=" + S0.o_2.g(maxWidth))
                    throw NullPointerException()
                }
                Unit
            }
            23 -> {
                val delta = (p1 as q.t_2).a
                val state = second as q.W_2
                // state.H flips the sign of the delta before the axis component is taken.
                val deltaX = f0.c_2.i(if (state.H) -1.0f else 1.0f, delta)
                val deltaY = state.D
                q.S_2.a
                val sign = if (deltaY == q.a0_2.Vertical) f0.c_2.e(deltaX) else f0.c_2.d(deltaX)
                val deltaXY = first as J.j3_2
                when (deltaXY.a) {
                    0 -> (deltaXY.b as J.k3_2).a(sign)
                    else -> {
                        val slider = deltaXY.b as K.v_2
                        K.t_2.a(slider.n, slider.e(sign))
                    }
                }
                Unit
            }
            24 -> {
                val delta = (p1 as q.t_2).a
                val baseFactor = (second as q.F0_2).d
                val scaledDelta = if (baseFactor == q.a0_2.Horizontal) {
                    f0.c_2.a(delta, 0.0f, 1)
                } else {
                    f0.c_2.a(delta, 0.0f, 2)
                }
                val scrollState = (first as q.C0_2).a
                // g is set to 1 before either branch reads it.
                scrollState.g = 1
                val overscroll = scrollState.b
                // Overscroll gets the delta only when it exists and a.a() or a.d() is true.
                // Otherwise the delta goes straight to q.F0_2.a.
                if (overscroll != null && (scrollState.a.a() || scrollState.a.d())) {
                    overscroll.a(scaledDelta, scrollState.g, scrollState.j)
                } else {
                    q.F0_2.a(scrollState, scrollState.h, scaledDelta, 1)
                }
                Unit
            }
            25 -> {
                (p1 as Number).toLong()
                val pan = first as q.h1_2
                val accumulatedPan = pan.e
                // The field is cleared before the callback, so anything added during the callback
                // counts toward the next batch.
                pan.e = 0.0f
                (second as (Any?) -> Any?).invoke(accumulatedPan)
                Unit
            }
            26 -> {
                p1 as IOException
                val cache = first as q3.g_2
                val editor = second as H1.b_2
                // editor.d() holds the cache's monitor, so it can't interleave with other code
                // that locks the same cache.
                synchronized(cache) {
                    editor.d()
                }
                Unit
            }
            27 -> {
                p1 as N.I_2
                val insetsBuilder = first as t.w0_2
                val accessCount = insetsBuilder.t_3
                val view = second as View
                // The view listener and parentWindow are set up only on the first access. Later
                // calls only raise the count.
                if (accessCount == 0) {
                    f1.o_2.a
                    val parentWindow = insetsBuilder.u
                    f1.j_2.b(view, parentWindow)
                    // A view that is not yet attached gets its insets when it attaches, through
                    // the listener added next.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(parentWindow)
                    f1.o_2.a(view, parentWindow)
                }
                insetsBuilder.t_3++
                B.V0_2(insetsBuilder, 6, view)
            }
            28 -> {
                val index = (p1 as Number).toInt()
                val axisGroup = (first as t3.f_2).c(index)
                val spans = axisGroup.g
                val orientedAxisCount = (spans as List<*>).size
                val orientedAxisSizes = ArrayList<Any?>(orientedAxisCount)
                val areaSize = spans.size
                var areaIndex = axisGroup.f
                var groupStart = 0
                for (i in 0 until areaSize) {
                    val span = (spans[i] as v.b_2).a.toInt()
                    val lineIndex: Int = areaIndex
                    val groupEnd = (second as v.m_2).a(groupStart, span)
                    val start = S0.a_2(groupEnd)
                    orientedAxisSizes.add(Pair(lineIndex, start))
                    areaIndex++
                    groupStart += span
                }
                orientedAxisSizes
            }
            else -> {
                p1 as v0.S_2
                val autoSpan = first as ArrayList<*>
                val areaCount = autoSpan.size
                for (areaListIndex in 0 until areaCount) {
                    val area = autoSpan[areaListIndex] as v.q_2
                    // Int.MIN_VALUE in n means the area has no position yet.
                    if (area.n == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val areaPlaceables = area.f
                    val placeableCount = areaPlaceables.size
                    for (placeableIndex in 0 until placeableCount) {
                        val placeable = areaPlaceables[placeableIndex] as v0.T_2
                        val targetOffset = area.p
                        val state = area.b
                        area.i.a(placeableIndex, state)
                        var rotated = targetOffset
                        // Mirror the offset along the main axis for reversed layouts.
                        if (area.d) {
                            // The high 32 bits of the packed offset are kept and the low 32 bits
                            // become n - low - g. For example, n = 100, low = 10, g = 20 gives 70.
                            rotated = x3.d_2.c(
                                (targetOffset shr 32).toInt(),
                                area.n - (targetOffset and 0xffffffffL).toInt() - placeable.g
                            )
                        }
                        v0.S_2.j(p1, placeable, S0.h_2.c(rotated, area.g))
                    }
                }
                (second as N.b0_2).value
                Unit
            }
        }
    }
}
