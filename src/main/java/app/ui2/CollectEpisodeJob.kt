package app.ui2

import app.model.EpisodeEntry
import app.util.MutableStateHolder
import app.util.ToastHelper
import com.prireren.ywylite.App

/**
 * Two-step collect: first mark the episode, then (if a comment is present in the comment
 * state) write the comment back into the entry. Toasts the failure on exception.
 */
class CollectEpisodeJob(
    private val app: App,
    private val subjectId: Int,
    private val episodeId: Int,
    private val rating: Int?,
    private val comment: String?,
    private val tags: List<String>?,
    private val state: MutableStateHolder<EpisodeUiState>,
    private val commentState: MutableStateHolder<String?>,
    private val tagState: MutableStateHolder<String>,
    private val toaster: ToastHelper
) {
    public suspend fun run() {
        var displayError: String? = null
        try {
            val result = app.apiService().collect(
                subjectId = subjectId,
                episodeId = episodeId,
                rating = rating,
                comment = comment,
                tags = tags
            )
            // An episodeId of 0 clears the local collection instead of building an entry, although
            // the collect request above has already been sent.
            if (episodeId == 0) {
                state.value = state.value.copy(loading = false, userCollection = null)
                return
            }
            // Build the local entry for the collected episode, keeping the existing entry's data when present.
            val old = state.value.userCollection
            // An existing entry keeps its own comment and rating, and only the tags are replaced
            // when given. A new entry uses subjectId as its id, with an empty comment and rating 0
            // as defaults.
            val updated: EpisodeEntry = if (old != null) EpisodeEntry(
                id = old.id,
                subject = old.subject,
                episodeId = episodeId,
                comment = old.comment,
                watched = old.watched,
                rating = old.rating,
                tags = tags ?: old.tags ?: emptyList()
            ) else EpisodeEntry(
                id = subjectId,
                subject = null,
                episodeId = episodeId,
                comment = comment ?: "",
                watched = false,
                rating = rating ?: 0,
                tags = tags ?: emptyList()
            )
            state.value = state.value.copy(loading = false, userCollection = updated)
            // Write back the comment together with the current tag text; a failure here is ignored.
            val currentComment = commentState.value
            // A null or blank comment skips the second request, leaving the entry built above.
            if (!currentComment.isNullOrBlank()) {
                try {
                    val refreshed = app.apiService().updateComment(subjectId, currentComment, tagState.value)
                    // Only a returned EpisodeEntry replaces the local entry; any other result
                    // keeps the entry built above.
                    if (refreshed is EpisodeEntry) {
                        state.value = state.value.copy(loading = false, userCollection = refreshed)
                    }
                } catch (_: Throwable) {}
            }
        } catch (e: Exception) {
            displayError = e.message
        }
        // An exception with a null message shows no toast.
        if (displayError != null) {
            toaster.show("收藏失败：$displayError")
        }
    }
}
