/*
 * Fetches 20 comments for subjectId from offset, appends them to items without repeating ids, and
 * holds loading true while it works.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.CommentItem
import app.model.CommentResponse
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope

class DeduplicatingLoadCoroutine(
    val loading: MutableState<Boolean>,
    val fetcher: suspend (Int, Int, Int) -> CommentResponse,
    val subjectId: Int,
    val offset: MutableIntState,
    val items: MutableState<List<CommentItem>>,
    val total: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        runCatching {
            fetcher(subjectId, offset.intValue, 20)
        }.onSuccess { response ->
            val combined = items.value + response.data
            val seen = HashSet<Int>()
            val result = mutableListOf<CommentItem>()

            for (item in combined) {
                // The first item with a given id wins, so existing items keep their place ahead of
                // refetched copies.
                if (seen.add(item.id)) {
                    result.add(item)
                }
            }

            items.value = result
            // The offset advances by the fetched count, not the kept count: 20 fetched with 3
            // duplicates still adds 20.
            offset.intValue = offset.intValue + response.data.size
            total.intValue = response.total
        }
        // This is reset even after a failed fetch, because runCatching absorbs the error.
        loading.value = false
    }
}
