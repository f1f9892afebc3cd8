package app.ui2

import app.cache.BooleanPrefSetter
import storage.dataStore
import storage.edit
import com.prireren.ywylite.App

class ToggleEnabledCoroutine(
    val enabledState: androidx.compose.runtime.MutableState<Boolean>,
    val app: App,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Passes the inverse of enabledState.value to BooleanPrefSetter. enabledState itself is not
     * assigned here.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        app.cache.context.dataStore.edit(
            BooleanPrefSetter(!enabledState.value, null),
        )
    }
}
