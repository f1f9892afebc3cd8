/*
 * Handles two search inputs with one function object: kind 0 takes a type filter, and any other
 * kind takes query text. Each change writes its value into the shared search state and cancels the
 * job held in jobState. It then stores a newly launched job there, so this handler leaves at most
 * one search job tracked at a time.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class QueryChangeHandler(
    private val resultState: MutableState<SearchUiState>,
    private val scope: CoroutineScope,
    private val app: App,
    private val jobState: MutableState<Job?>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        if (kind == 0) {
            onTypeSelected(receiver as Int?)
            return Unit
        } else {
            onQueryChanged(receiver as String)
            return Unit
        }
    }

    private fun onTypeSelected(type: Int?) {
        val state = resultState.value
        // Choosing the already selected type does nothing, so a running search is not cancelled.
        if (state.selectedType == type) {
            return
        }

        val newState = state.copy(selectedType = type)
        resultState.value = newState
        val job = jobState.value
        if (job != null) {
            job.cancel()
        }
        // With a blank query, the old job is still cancelled but no new search starts.
        if (!newState.query.isBlank()) {
            jobState.value = scope.launch {
                applyTypeFilter(type, resultState, app)
            }
        }
    }

    private fun onQueryChanged(query: String) {
        resultState.value = resultState.value.copy(query = query)

        val job = jobState.value
        if (job != null) {
            job.cancel()
        }
        // A query change always starts a DelayedReloadTask, even when the text is blank.
        val delayedBody = DelayedReloadTask(query, resultState, app)
        jobState.value = scope.launch { delayedBody.invoke() }
    }
}
