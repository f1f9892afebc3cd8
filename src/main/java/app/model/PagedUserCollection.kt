/*
 * Page of UserCollection entries plus total, offset and limit, all defaulted; companion slot 3
 * holds the list serializer read by PagedUserCollectionSerializer, while slots 0 to 2 stay null.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PagedUserCollectionSerializer::class)
data class PagedUserCollection(
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val data: List<UserCollection> = emptyList()
) {
    companion object {
        @JvmField
        val serializers:Array<KSerializer<*>?>  = arrayOf(null, null, null, ListSerializer(UserCollection.serializer()))
    }

}
