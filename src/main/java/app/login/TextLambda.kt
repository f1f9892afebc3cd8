/*
 * Draws a single text run whose padding, colour, style and content depend on kind, and every
 * branch goes through Calls.text. Each branch first reads the low two bits of changedArg and skips
 * the whole body when they equal 2 and the composer is skipping. Kind 4 rewrites a year-month-day
 * value found in the text before drawing it, and every other kind draws the text as given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.compose.Calls
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.util.regex.Pattern

/**
 * The text is rendered according to kind. Kinds 1, 2 and 6–10 use the default style. Kinds 3 and 5
 * use labelMedium. Kind 4 formats a date, and any other kind gets 16×6 padding with labelLarge.
 */
@OptIn(InternalComposeApi::class)
class TextLambda(
    @JvmField val text: String,
    @JvmField val kind: Int,
) : Function2<Any, Any, Any> {
    /**
     * composerArg must be a Composer and changedArg a Number. Unit is always returned, and the
     * text is emitted only as a side effect on the composer.
     */
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // With the mask-3 bits equal to 2, and composer.skipping allowing it, skipToGroupEnd() runs
                // and nothing is emitted.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 0 draws the text in labelSmall and onSecondaryContainer, with 4 dp
                    // horizontal and 1 dp vertical padding. ListLambda uses it as the badge
                    // content inside a secondaryContainer surface.
                    val style = composer.consume(LocalTypography).labelSmall
                    val color = composer.consume(LocalColorScheme).onSecondaryContainer.value.toLong()
                    Calls.text(
                        this.text,
                        Modifier.padding(
                            4.dp,
                            1.dp,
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
            // These kinds pass null for the style and no padding, so the text gets Calls.text's
            // default style. In ListLambda, kind 1 draws the tab labels and kind 9 draws the app
            // bar title.
            1, 2, 6, 7, 8, 9, 10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Calls.text(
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
            // Kinds 3 and 5 share labelMedium, with no padding and no colour override.
            3, 5 -> {
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = composer.consume(LocalTypography).labelMedium
                    Calls.text(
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
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Turns "yyyy-m-d" into a month/day date, keeping the year only when it is not the current one.
                    val pattern = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})")
                    var dateText = this.text
                    val matcher = pattern.matcher(dateText)
                    // Only the first match is used. When nothing matches, dateText keeps the
                    // original text, which is then drawn unchanged.
                    val match = if (matcher.find(0)) matcher else null
                    if (match != null) {
                        // Each group goes through toIntOrNull, so leading zeros drop: a month
                        // group of 03 becomes 3 and a day group of 07 becomes 7.
                        val year = match.group(1).toIntOrNull()
                        if (year != null) {
                            val month = match.group(2).toIntOrNull()
                            if (month != null) {
                                val day = match.group(3).toIntOrNull()
                                if (day != null) {
                                    val builder = StringBuilder()
                                    // The year and its suffix character are written only when the
                                    // matched year differs from LocalDate.now().year, which uses
                                    // the system clock and default time zone.
                                    if (year != LocalDate.now().year) {
                                        builder.append(year)
                                        builder.append("\u5e74")
                                    }
                                    // The result replaces the whole text, so anything before or
                                    // after the matched date is dropped. Month and day are each
                                    // followed by their own fixed suffix character.
                                    dateText = builder.append(month).append("\u6708").append(day)
                                        .append("\u65e5").toString()
                                }
                            }
                        }
                    }
                    // The date is drawn in labelMedium with medium weight and the primary colour,
                    // padded 8 dp horizontally and 2 dp vertically.
                    val style = composer.consume(LocalTypography).labelMedium
                    val weight = FontWeight.Medium
                    val color = composer.consume(LocalColorScheme).primary.value.toLong()
                    Calls.text(
                        dateText,
                        Modifier.padding(8.dp, 2.dp),
                        color,
                        0L,
                        null,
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
                // The text is drawn with horizontal 16 and vertical 6 padding and labelLarge, with no
                // skipping beyond the mask-3 check.
                val zero = 0L
                // Any kind not matched above, including negative values and kinds above 10, lands
                // in this branch.
                val composer = composerArg as Composer
                if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Calls.text(
                        this.text,
                        Modifier.padding(16.dp, 6.dp),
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
                        composer.consume(LocalTypography).labelLarge,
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
