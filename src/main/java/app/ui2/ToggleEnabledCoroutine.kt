package app.ui2

import app.cache.TimelineRailPrefSetter
import storage.dataStore
import storage.edit
import com.prireren.ywylite.App

class ToggleEnabledCoroutine(
    val enabledState: androidx.compose.runtime.MutableState<Boolean>,
    val app: App,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Passes the inverse of enabledState.value to TimelineRailPrefSetter. enabledState itself is not
     * assigned here.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        app.cache.context.dataStore.edit(
            TimelineRailPrefSetter(!enabledState.value, null),
        )
    }
}
