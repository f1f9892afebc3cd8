package app.ui2

import J.g4
import J.n4
import J.o4
import app.common.subjectCard
import app.image.resizeImageUrl
import app.model.RatingItem
import app.model.SubjectItem
import app.model.SubjectSmall
import app.widget.subjectListItem
import kotlin.jvm.internal.Lambda

class `ItemContentLambda` (
    val items: List<*>,
    val onAction: (Any?) -> Unit,
    val kind: Int
) : Lambda<Unit>(4), Function4<u.d_2, Int, N.p_2, Int, Unit> {
    override fun invoke(scope: u.d_2, index: Int, composer: N.p_2, changed: Int) {
        // When the bits under mask 6 are clear, 4 or 2 is recorded for the scope, depending on the
        // result of f.
        var dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.O()
            return
        }
        when (this.kind) {
            0 -> {
                // The cast throws ClassCastException if this list position holds anything other
                // than SubjectSmall.
                val item = this.items[index] as SubjectSmall
                composer.U(-1404849856)
                composer.U(370327302)
                val onAction = this.onAction
                val invalid = composer.f(onAction) or composer.h(item)
                var onClick = composer.K()
                // A new action is built only when a check returned true or the stored value is
                // N.l_2.a; otherwise the stored one is reused.
                if (invalid || onClick === N.l_2.a) {
                    onClick = IntegerCallbackAction(onAction, item, 0)
                    composer.e0(onClick)
                }
                composer.p(false)
                subjectCard(item, onClick as () -> Unit, composer, 0)
                composer.p(false)
            }
            1 -> {
                val subject = this.items[index] as SubjectSmall
                composer.U(-933351182)
                composer.U(-307199556)
                val onAction = this.onAction
                val invalid = composer.f(onAction) or composer.h(subject)
                var onClick = composer.K()
                if (invalid || onClick === N.l_2.a) {
                    // This branch passes 4 where kind 0 passes 0, so the two list kinds send
                    // different codes.
                    onClick = IntegerCallbackAction(onAction, subject, 4)
                    composer.e0(onClick)
                }
                composer.p(false)
                // Label of the first entry whose key matches the subject's type
                val label = ProgressRepository.typeLabels.firstOrNull { it.first == subject.type }?.second
                subjectListItem(subject, onClick as () -> Unit, null, label, false, composer, 0, 20)
                composer.p(false)
            }
            2 -> {
                val item = this.items[index] as SubjectItem
                composer.U(1932195272)
                val image = item.images
                // Medium is preferred over large; when images is null or both are null, null is
                // resized.
                val imageUrl = resizeImageUrl(200, image?.medium ?: image?.large)
                val modifier = Z.n_2.a
                val width = 96f
                val sized = androidx.compose.foundation.layout.c_2.o(modifier, width)
                composer.U(-630399293)
                val onAction = this.onAction
                // This branch checks the item with f, while kinds 0 and 1 use h.
                val invalid = composer.f(onAction) or composer.f(item)
                var onClick = composer.K()
                if (invalid || onClick === N.l_2.a) {
                    onClick = SubjectClickAction(onAction, 1, item)
                    composer.e0(onClick)
                }
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.e(sized, false, null, onClick as () -> Unit, 7)
                val measurePolicy = t.x_2.a(t.m_2.c, Z.b_2.r, composer, 0)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = Z.a_2.d(composer, clickable)
                val factory = x0.j_2.b
                composer.Y()
                if (composer.O_3) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                N.d_2.W(composer, x0.j_2.f, measurePolicy)
                N.d_2.W(composer, x0.j_2.e, locals)
                val setKeyHash = x0.j_2.g
                if (composer.O_3 || composer.K() != keyHash) {
                    B.l0_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                N.d_2.W(composer, x0.j_2.d, materialized)
                val localizedName = item.localizedName
                val name = item.name
                // Only an empty localized name falls back to name; a whitespace-only one is shown
                // as is.
                val description = if (localizedName.length == 0) name else localizedName
                F1.s_2.a(imageUrl, description,
                    a3.u_2.o(androidx.compose.foundation.layout.c_2.l(modifier, width, 128f), A.e_2.b(6f)),
                    null, v0.i_2.a, 0.0f, composer, 1572864, 952)
                t.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                val title = if (localizedName.length == 0) name else localizedName
                val typography = o4.a
                val titleStyle = (composer.k(typography) as n4).o
                g4.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                    composer, 0, 3120, 55294)
                // The calls around this check run even when info is empty, so their pairing does
                // not depend on it.
                composer.U(-143265700)
                if (item.info.length > 0) {
                    val infoStyle = (composer.k(typography) as n4).o
                    val fontSize = W2.a_2.F(9)
                    val color = (composer.k(J.c0_2.a) as J.a0_2).s
                    g4.b(item.info, null, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        infoStyle, composer, 3072, 3120, 55282)
                }
                composer.p(false)
                composer.p(true)
                composer.p(false)
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negative values, lands here.
                val item = this.items[index] as RatingItem
                composer.U(1717947417)
                showRatingBar(item, this.onAction, composer, 0)
                composer.p(false)
            }
        }
    }
}
