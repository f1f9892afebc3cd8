/*
 * Fetches a subject, then its episodes, related subjects, characters and infobox, and writes them
 * all into the detail state in one copy. Only the subject fetch can fail the whole load.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import java.util.concurrent.CancellationException

internal suspend fun loadSubjectDetail(app: App, subjectId: Int, state: MutableState<SubjectDetailUiState>, quiet: Boolean) {
    // A quiet load (refreshing a page already shown) shows no loading state and no error.
    if (!quiet) state.value = state.value.copy(loading = true, error = null)
    try {
        val api = app.api
        // If this throws, the later fetches are skipped, and a non-quiet load clears loading and
        // stores the error message.
        val resultSubject = api.subject(subjectId)
        // These fetches run one after another, and a failure in any of them yields an empty list
        // instead of aborting the load.
        val episodes = runCatching { api.episodes(subjectId) }.getOrDefault(emptyList())
        val related = runCatching { api.relatedSubjects(subjectId) }.getOrDefault(emptyList())
        val characters = runCatching { api.characters(subjectId) }.getOrDefault(emptyList())
        val infobox = runCatching { api.webInfobox(subjectId) }.getOrDefault(emptyList())
        state.value = state.value.copy(loading = false, subject = resultSubject, episodes = episodes, relatedSubjects = related, characters = characters, infobox = infobox)
    } catch (e: CancellationException) { throw e } catch (e: Exception) { if (!quiet) state.value = state.value.copy(loading = false, error = e.message) }
}
