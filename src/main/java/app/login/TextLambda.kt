package app.login

import H2.F_2
import J.a0_2
import J.c0_2
import J.g4
import J.n4
import J.o4
import java.time.LocalDate
import java.util.regex.Pattern

/**
 * The text is rendered according to kind. Kinds 1, 2 and 6–10 use the default style. Kinds 3 and 5
 * use style n. Kind 4 formats a date, and any other kind gets 16×6 padding with style m.
 */
class TextLambda(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : U2.e_2 {
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val unit = F_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as N.p_2
                val changed = (changedArg as Number).toInt()
                // With the mask-3 bits equal to 2, and composer.B() allowing it, composer.O() runs
                // and nothing is emitted.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val style = (composer.k(o4.a) as n4).o
                    val color = (composer.k(c0_2.a) as a0_2).i
                    g4.b(
                        this.text,
                        androidx.compose.foundation.layout.a_2.l(
                            Z.n_2.a,
                            4,
                            1,
                        ),
                        color,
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
                        style,
                        composer,
                        48,
                        0,
                        65528,
                    )
                }
                return unit
            }
            1, 2, 6, 7, 8, 9, 10 -> {
                val composer = composerArg as N.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    g4.b(
                        this.text,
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
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return unit
            }
            3, 5 -> {
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    val style = (composer.k(o4.a) as n4).n
                    g4.b(
                        this.text,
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
                        style,
                        composer,
                        0,
                        0,
                        65534,
                    )
                }
                return unit
            }
            4 -> {
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    // Turns "yyyy-m-d" into a month/day date, keeping the year only when it is not the current one.
                    val pattern = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})")
                    var dateText = this.text
                    val matcher = pattern.matcher(dateText)
                    // Only the first match is used. When nothing matches, or any group fails to
                    // parse, the raw text is shown unchanged.
                    val match = G3.e_2.f(matcher, 0, dateText)
                    if (match != null) {
                        // A date found inside longer text replaces the whole string, so any
                        // surrounding text is dropped.
                        val year = c3.v_2.r0(match.a().get(1) as String)
                        if (year != null) {
                            // The numbers are appended as parsed integers, so "03" is written as
                            // 3.
                            val month = c3.v_2.r0(match.a().get(2) as String)
                            if (month != null) {
                                val day = c3.v_2.r0(match.a().get(3) as String)
                                if (day != null) {
                                    val builder = StringBuilder()
                                    // The comparison uses the device clock and default time zone
                                    // at composition time, so the shown form can change when the
                                    // year turns over.
                                    if (year != LocalDate.now().year) {
                                        builder.append(year)
                                        builder.append("\u5e74")
                                    }
                                    dateText = builder.append(month).append("\u6708").append(day)
                                        .append("\u65e5").toString()
                                }
                            }
                        }
                    }
                    val zeroSize = 0L
                    val style = (composer.k(o4.a) as n4).n
                    val weight = L0.k_2.k
                    val noFontStyle = null
                    val color = (composer.k(c0_2.a) as a0_2).a
                    val horizontal = 8
                    val vertical = 2
                    g4.b(
                        dateText,
                        androidx.compose.foundation.layout.a_2.l(Z.n_2.a, horizontal, vertical),
                        color,
                        zeroSize,
                        noFontStyle,
                        weight,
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
                        style,
                        composer,
                        196656,
                        0,
                        65496,
                    )
                }
                return unit
            }
            else -> {
                // The text is drawn with horizontal 16 and vertical 6 padding and style m, with no
                // skipping beyond the mask-3 check.
                val zero = 0L
                val composer = composerArg as N.p_2
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.B()) {
                    composer.O()
                } else {
                    g4.b(
                        this.text,
                        androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 16, 6),
                        zero,
                        zero,
                        null,
                        null,
                        null,
                        zero,
                        null,
                        null,
                        zero,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(o4.a) as n4).m,
                        composer,
                        48,
                        0,
                        65532,
                    )
                }
                return unit
            }
        }
    }
}
