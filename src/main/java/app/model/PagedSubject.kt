/*
 * Page of SubjectSmall items plus total, offset and limit, all defaulted; companion slot 3 holds
 * the list serializer and the other slots stay null.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PagedSubjectSerializer::class)
data class PagedSubject(
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val data: List<SubjectSmall> = emptyList()
){
    companion object {
        @JvmField
        val serializers:Array<KSerializer<*>?> = arrayOf(null,null,null,ListSerializer(SubjectSmall.serializer()))
    }

}
