package app.ui2

import androidx.compose.runtime.Composable
import app.model.SubjectSmall
import app.model.UserCollection

/** Key of the lazy item at an index: [keys] of that entry of [items] ([kind] is the caller's). */
class IndexedKeyLambda(
    private val keys: (Any?) -> Any,
    private val kind: Int,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keys(items[index])
}

/** Content type of the lazy item at an index: none, so items of one list share one type. */
class ContentTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * A grid cell, by [kind]: 0 a collection entry's subject, 1 and 2 a subject; the poster's tap
 * passes the subject to [onItemClick]. Entries without a subject draw nothing.
 */
class GridItemLambda(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        val subject = when (kind) {
            0 -> (items[index] as UserCollection).subject
            else -> items[index] as SubjectSmall
        }
        if (subject != null) SubjectPoster(subject) { onItemClick(it) }
    }
}

/** A list row of a collection entry's subject ([kind] 1); the tap passes the subject on. */
class RowItemLambda(
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        val subject = (items[index] as UserCollection).subject
        if (subject != null) SubjectCard(subject) { onItemClick(it) }
    }
}
