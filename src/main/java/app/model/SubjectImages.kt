/*
 * Serializable set of image strings for different sizes, each defaulting to empty.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class SubjectImages(
    @JvmField
    val medium: String = "",
    @JvmField
    val large: String = "",
    val common: String = "",
    @JvmField
    val small: String = "",
    val grid: String = ""
) {
    /**
     * Sets only medium; the other sizes stay empty.
     */
    constructor(medium: String) : this(
        medium = medium,
        large = "",
        common = "",
        small = "",
        grid = ""
    )
}
