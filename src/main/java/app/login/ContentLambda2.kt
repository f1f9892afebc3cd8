package app.login

import B.l0_2
import G0.J_2
import H2.F_2
import J.a0_2
import J.c0_2
import J.g4
import J.n4
import J.o4
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.common.MeasureLambda
import app.model.Subject
import app.model.SubjectDetail
import t.n0_2

/**
 * Which branch runs depends on kind, and item must match it. Kind 0 needs a Subject, kind 1 needs
 * a V.a_2, and every other kind needs a SubjectDetail. A mismatch fails at the cast.
 */
class ContentLambda2(
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : U2.f_2 {
    override fun invoke(receiver: Any, composerArg: Any, changedArg: Any): Any {
        val unit = F_2.a
        when (kind) {
            0 -> {
                val cardScope = receiver as t.A_2
                val composer = composerArg as N.p_2
                val changed = (changedArg as Number).toInt()
                // Only when the changed flags report nothing new and composer.B() allows it does
                // composer.O() replace the whole card body.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = Z.n_2.a
                    val alignment = Z.b_2.r
                    val columnPolicy = t.x_2.a(t.m_2.c, alignment, composer, 0)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = Z.a_2.d(composer, modifier)
                    val nodeFactory = x0.j_2.b
                    // Each layout node follows the same steps: open the node, then create it (when
                    // inserting) or reuse it, then set the measure policy, the locals and the key,
                    // and finally the modifier. The same order is repeated at 99, 142, 214 and
                    // 231.
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setPolicy = x0.j_2.f
                    N.d_2.W(composer, setPolicy, columnPolicy)
                    val setLocals = x0.j_2.e
                    N.d_2.W(composer, setLocals, localMap)
                    val setKey = x0.j_2.g
                    // The composite key is written only on insertion or when the stored key
                    // differs, so unchanged recompositions skip the write.
                    if (composer.O_3 || !(composer.K() == compositeKey)) {
                        l0_2.t(compositeKey, composer, compositeKey, setKey)
                    }
                    val setModifier = x0.j_2.d
                    N.d_2.W(composer, setModifier, materialized)
                    val subject = item as Subject
                    val images = subject.images
                    // Prefer the large image, then the plain image, then the smaller sizes.
                    val imageUrl = images?.large ?: (subject.image ?: (images?.medium ?: images?.small))
                    // All four image sources can be null, so imageUrl may reach this call as null.
                    val sizedUrl = G3.e_2.m(400, imageUrl)
                    val localizedName = subject.localizedName
                    val name = subject.name
                    // An empty localizedName falls back to name. The same rule is repeated at 111
                    // for the visible text.
                    val title = if (localizedName.isEmpty()) name else localizedName
                    val fillWidth = 1.0f
                    val imageModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(modifier, fillWidth))
                    val contentScale = v0.i_2.a
                    // Placeholder and fallback are built from the same colour r. The fallback is
                    // passed twice in the painter call at 81.
                    val placeholder = l0.b_2((composer.k(c0_2.a) as a0_2).r)
                    val fallback = l0.b_2((composer.k(c0_2.a) as a0_2).r)
                    // The two groups opened here and at 74 are closed in reverse order by the two
                    // composer.p(false) calls at 92–93.
                    composer.V(2027616330)
                    val imageAlignment = Z.b_2.j
                    // The loader comes from the composition local when it is provided. Otherwise
                    // it is built from the context local.
                    val providedLoader = composer.k(F1.y_2.a) as E1.m_2?
                    val imageLoader = providedLoader
                        ?: E1.a_2.a(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                    composer.V(-245964807)
                    val defaultMode = F1.z_2.b
                    F1.s_2.b(
                        sizedUrl,
                        title,
                        imageLoader,
                        imageModifier,
                        B.p_2(placeholder, fallback, fallback, 5),
                        null,
                        imageAlignment,
                        contentScale,
                        1.0f,
                        null,
                        1,
                        composer,
                        12586504,
                        0,
                    )
                    composer.p(false)
                    composer.p(false)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 8)
                    val textColumnPolicy = t.x_2.a(t.m_2.c, alignment, composer, 0)
                    val textKey = composer.P
                    val textLocalMap = composer.m()
                    val textMaterialized = Z.a_2.d(composer, paddedModifier)
                    composer.Y()
                    if (composer.O_3) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    N.d_2.W(composer, setPolicy, textColumnPolicy)
                    N.d_2.W(composer, setLocals, textLocalMap)
                    if (composer.O_3 || !(composer.K() == textKey)) {
                        l0_2.t(textKey, composer, textKey, setKey)
                    }
                    N.d_2.W(composer, setModifier, textMaterialized)
                    val primaryText = if (localizedName.isEmpty()) name else localizedName
                    g4.b(
                        primaryText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(o4.a) as n4).l,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    // This group is opened whether or not a rating exists, so the slot structure
                    // stays the same in both cases. It is closed at 180.
                    composer.U(-1687941843)
                    val rating = subject.rating
                    if (rating != null) {
                        val rowPolicy = n0_2.b(t.j_2(2), Z.b_2.p, composer, 54)
                        val rowKey = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterialized = Z.a_2.d(composer, modifier)
                        composer.Y()
                        if (composer.O_3) {
                            composer.l(nodeFactory)
                        } else {
                            composer.h0()
                        }
                        N.d_2.W(composer, setPolicy, rowPolicy)
                        N.d_2.W(composer, setLocals, rowLocalMap)
                        if (composer.O_3 || !(composer.K() == rowKey)) {
                            l0_2.t(rowKey, composer, rowKey, setKey)
                        }
                        N.d_2.W(composer, setModifier, rowMaterialized)
                        // A score of 8.5 renders as "★8.5".
                        val ratingText = "\u2605" + rating.score
                        g4.b(
                            ratingText,
                            null,
                            (composer.k(c0_2.a) as a0_2).a,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            (composer.k(o4.a) as n4).o,
                            composer,
                            0,
                            0,
                            65530,
                        )
                        // Closes the rating row opened at 142. 180 then closes the group, and
                        // 181–182 close the text column and the outer column, innermost first.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                }
                return unit
            }
            1 -> {
                val visibilityScope = receiver as m.r
                val composer = composerArg as N.p_2
                (changedArg as Number).toInt()
                // This branch runs its body on every call, because the changed flags are read but
                // never tested.
                val modifier = Z.n_2.a
                val fillWidth = 1.0f
                val filled = androidx.compose.foundation.layout.c_2.d(modifier, fillWidth)
                val zero = 0.0f
                val padded = androidx.compose.foundation.layout.a_2.o(
                    filled,
                    zero,
                    6,
                    zero,
                    zero,
                    13,
                )
                // The scroll modifier is chained after the padding, and the 4-unit padding at 203
                // wraps both.
                val scrollModifier = ScrollModifiers.of(o.F_2.o(composer), null, composer, 2)
                val boxModifier = androidx.compose.foundation.layout.a_2.m(
                    padded.h(scrollModifier),
                    zero,
                    4,
                    1,
                )
                val boxPolicy = t.r.e(Z.b_2.f, false)
                val boxKey = composer.P
                val boxLocalMap = composer.m()
                val boxMaterialized = Z.a_2.d(composer, boxModifier)
                val nodeFactory = x0.j_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                N.d_2.W(composer, x0.j_2.f, boxPolicy)
                N.d_2.W(composer, x0.j_2.e, boxLocalMap)
                val setKey = x0.j_2.g
                if (composer.O_3 || !(composer.K() == boxKey)) {
                    l0_2.t(boxKey, composer, boxKey, setKey)
                }
                N.d_2.W(composer, x0.j_2.d, boxMaterialized)
                val columnPolicy = t.x_2.a(t.m_2.c, Z.b_2.r, composer, 0)
                val columnKey = composer.P
                val columnLocalMap = composer.m()
                val columnMaterialized = Z.a_2.d(composer, modifier)
                composer.Y()
                if (composer.O_3) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                N.d_2.W(composer, x0.j_2.f, columnPolicy)
                val setLocals = x0.j_2.e
                N.d_2.W(composer, setLocals, columnLocalMap)
                if (composer.O_3 || !(composer.K() == columnKey)) {
                    l0_2.t(columnKey, composer, columnKey, setKey)
                }
                N.d_2.W(composer, x0.j_2.d, columnMaterialized)
                (item as V.a_2).invoke(composer, 0)
                composer.p(true)
                composer.p(true)
                return unit
            }
            else -> {
                val visibilityScope = receiver as m.r
                val composer = composerArg as N.p_2
                (changedArg as Number).toInt()
                // The title uses the same empty-localizedName fallback as the card.
                val detail = item as SubjectDetail
                val localizedName = detail.localizedName
                val name = detail.name
                val title = if (localizedName.isEmpty()) name else localizedName
                val baseStyle = (composer.k(o4.a) as n4).o
                val copyMask = 16769023
                val titleStyle = J_2.a(baseStyle, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, copyMask)
                composer.U(-941484739)
                // Only an empty slot causes MeasureLambda(2) to be created and stored. Later
                // recompositions reuse the stored instance, because this group has no inputs that
                // could invalidate it.
                var remembered = composer.K()
                val empty = N.l_2.a
                if (remembered == empty) {
                    remembered = MeasureLambda(2)
                    composer.e0(remembered)
                }
                val measure = remembered as U2.f_2
                composer.p(false)
                // The title is limited to 1 line with overflow mode 2.
                g4.b(
                    title,
                    androidx.compose.ui.layout.a_2.b(Z.n_2.a, measure),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    3120,
                    55292,
                )
                return unit
            }
        }
    }
}
