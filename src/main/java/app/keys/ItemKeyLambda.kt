package app.keys

import app.model.SubjectSmall
import app.model.UserCollection

/**
 * Key of one lazy item, by the list it is in ([kind]): 10, 11 and 14 key a collection entry by its
 * subject id, 12 and 19 a subject by its id.
 */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        10, 11, 14 -> (item as UserCollection).subjectId
        else -> (item as SubjectSmall).id
    }
}
