package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class TagSearchAction(
    private val limit: Int,
    private val limitReached: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val subjectTypeId: MutableIntState,
    private val searchRank: MutableIntState,
    private val apiService: (Int, String?, Int?, List<String>?) -> Unit,
    private val genres: List<String>,
) : Function0<Unit> {
    override fun invoke() {
        // When limitReached is set, the cap comes from subjectTypeId clamped to 0..10. Otherwise a
        // non-positive limit means no cap (null).
        val maxResults = if (limitReached.value) {
            subjectTypeId.intValue.coerceIn(0, 10)
        } else if (limit > 0) limit else null
        // Tags are sent without any whitespace; blank ones are dropped
        val genre = genres.map { it.replace(Regex("\\s+"), "") }
            .filter { !it.isBlank() }
            .toList()
        // A blank query and an empty tag list are passed as null rather than as empty values.
        apiService(
            searchRank.intValue,
            query.value.takeUnless { it.isBlank() },
            maxResults,
            genre.ifEmpty { null },
        )
        // Loading is cleared as soon as apiService returns.
        isLoading.value = false
    }
}
