package app.ui2

import androidx.compose.material3.SnackbarHostState
import com.prireren.ywylite.App
import java.util.concurrent.CancellationException

/**
 * Given a raw episode-record `entryId`, ask the server which subject it belongs to and,
 * on success, hand the subject id to [onResult]. Shows a toast on a non-positive result
 * or on an exception (cancellation is rethrown so the coroutine honours the scope).
 */
class QueryEpisodeEntryJob(
    private val app: App,
    private val entryId: Int,
    private val onResult: (Int) -> Unit,
    private val snackbarHostState: SnackbarHostState
) {
    public suspend fun run() {
        try {
            val subjectId = app.api.episodeSubjectId(entryId)
            // A zero or negative id means no owning subject, and onResult is not called.
            if (subjectId > 0) {
                onResult(subjectId)
            } else {
                snackbarHostState.showSnackbar("无法找到这条章节记录所属的条目")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            snackbarHostState.showSnackbar("查询所属条目失败，请检查网络后重试")
        }
    }
}
