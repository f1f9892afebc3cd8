package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class CollectConfirmAction(
    private val rating: Int,
    private val ratingEdited: MutableState<Boolean>,
    private val comment: MutableState<String>,
    private val open: MutableState<Boolean>,
    private val ratingState: MutableIntState,
    private val status: MutableIntState,
    private val onSave: (Int, String?, Int?, List<String>?) -> Unit,
    private val tags: List<String>,
) : Function0<Unit> {
    override fun invoke() {
        // When ratingEdited is set, the rating comes from ratingState clamped to 0..10. Otherwise a
        // non-positive rating means no rating (null).
        val rate = if (ratingEdited.value) {
            ratingState.intValue.coerceIn(0, 10)
        } else if (rating > 0) rating else null
        // Tags are sent without any whitespace; blank ones are dropped
        val cleanTags = tags.map { it.replace(Regex("\\s+"), "") }
            .filter { !it.isBlank() }
            .toList()
        // A blank comment and an empty tag list are passed as null rather than as empty values.
        onSave(
            status.intValue,
            comment.value.takeUnless { it.isBlank() },
            rate,
            cleanTags.ifEmpty { null },
        )
        // The dialog closes as soon as onSave returns.
        open.value = false
    }
}
