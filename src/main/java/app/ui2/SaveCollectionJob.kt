package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.model.UserCollection
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

/**
 * Two-step collect: first save the collection, then (if a comment is present in the comment
 * state) write the comment back into the entry. Toasts the failure on exception.
 */
class SaveCollectionJob(
    private val app: App,
    private val subjectId: Int,
    private val status: Int,
    private val rating: Int?,
    private val comment: String?,
    private val tags: List<String>?,
    private val state: MutableState<SubjectDetailUiState>,
    private val commentState: MutableState<String?>,
    private val tagState: MutableState<String>,
    private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        var displayError: String? = null
        try {
            app.api.collect(
                subjectId = subjectId,
                type = status,
                rating = rating,
                comment = comment,
                tags = tags
            )
            // A status of 0 clears the local collection instead of building an entry, although
            // the collect request above has already been sent.
            if (status == 0) {
                state.value = state.value.copy(loading = false, userCollection = null)
                return
            }
            // Build the local entry for the collected subject, keeping the existing entry's data when present.
            val old = state.value.userCollection
            // An existing entry takes the comment, rating and tags that were sent and keeps its own
            // where none was given. A new entry uses subjectId as its id, with an empty comment and rating 0
            // as defaults.
            val updated: UserCollection = if (old != null) UserCollection(
                subjectId = old.subjectId,
                subject = old.subject,
                type = status,
                comment = comment ?: old.comment,
                private = old.private,
                rate = rating ?: old.rate,
                tags = tags ?: old.tags ?: emptyList()
            ) else UserCollection(
                subjectId = subjectId,
                subject = null,
                type = status,
                comment = comment ?: "",
                private = false,
                rate = rating ?: 0,
                tags = tags ?: emptyList()
            )
            state.value = state.value.copy(loading = false, userCollection = updated)
            // Write back the comment together with the current tag text; a failure here is ignored.
            val currentComment = commentState.value
            // A null or blank comment skips the second request, leaving the entry built above.
            if (!currentComment.isNullOrBlank()) {
                try {
                    val refreshed = app.api.updateComment(subjectId, currentComment, tagState.value)
                    // Only a returned UserCollection replaces the local entry; any other result
                    // keeps the entry built above.
                    if (refreshed is UserCollection) {
                        state.value = state.value.copy(loading = false, userCollection = refreshed)
                    }
                } catch (_: Throwable) {}
            }
        } catch (e: Exception) {
            displayError = e.message ?: "未知错误"
        }
        // Any failure shows a toast, with a fallback text when the exception has no message.
        if (displayError != null) {
            snackbarHostState.showSnackbar("收藏失败：$displayError")
        }
    }
}
