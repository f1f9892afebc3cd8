package app.ui2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/** Scrolls what [requester] is attached to into view (after ActionHandler kind 1 unfolds it). */
class BringIntoViewCoroutine(private val requester: BringIntoViewRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
