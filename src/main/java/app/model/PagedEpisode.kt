/*
 * A serializable page of episodes. Any field missing from the input decodes to zero or an empty
 * list, and the companion exposes a serializer for each element.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class PagedEpisode(
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val data: List<Episode> = emptyList()
) {
    companion object {
        /**
         * One serializer per element, in PagedEpisodeSerializer's descriptor order; 3 is data.
         */
        @JvmField
        val fieldSerializers: Array<KSerializer<*>> =
            arrayOf(Int.serializer(), Int.serializer(), Int.serializer(), ListSerializer(Episode.serializer()))
    }
}
