/*
 * Serializable tag record holding a name, a use count and a related subject count, with an
 * extension that copies a tag under a new subject count.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TagInfo(
    @JvmField
    val name: String = "",
    val count: Int = 0,
    /** Related subject count; -1 by default. */
    val subjectCount: Int = -1,
) {
    companion object {
        /**
         * Leaves the receiver unchanged and returns a new instance with the same name and count.
         */
        @JvmName("withCount")
        fun TagInfo.withCount(subjectCount: Int): TagInfo = TagInfo(
            count = count,
            subjectCount = subjectCount,
            name = name,
        )
    }
}
