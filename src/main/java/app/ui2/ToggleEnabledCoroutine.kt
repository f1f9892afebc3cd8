package app.ui2

import app.cache.BooleanPrefSetter
import storage.dataStore
import storage.edit
import com.prireren.ywylite.App

class ToggleEnabledCoroutine(
    val enabledState: N.b0_2<Boolean>,
    val app: App,
) : suspend (f3.C_2) -> Unit {
    /**
     * Passes the inverse of enabledState.value to BooleanPrefSetter. enabledState itself is not
     * assigned here.
     */
    override suspend operator fun invoke(scope: f3.C_2) {
        val previousListenerCount = app.cache.context
        val prefKey = previousListenerCount.dataStore
        val bool = !enabledState.value
        prefKey.edit(
            BooleanPrefSetter(bool, null),
        )
    }
}
