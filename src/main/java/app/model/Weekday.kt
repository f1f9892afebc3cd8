package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every label defaults to "", so a missing language decodes as an empty string rather than
 * failing.
 */
@Serializable
@SerialName("com.prireren.ywylite.data.model.Weekday")
data class Weekday(
    val en: String = "",
    val cn: String = "",
    val ja: String = ""
) {
    /** The label shown as the calendar day header. */
    val title: String get() = cn
}
