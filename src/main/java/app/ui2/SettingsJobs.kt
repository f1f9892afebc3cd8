package app.ui2

import app.cache.SetNavBarBlurSettingAction
import app.cache.SetBackgroundBlurSettingAction
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import storage.dataStore
import storage.edit

/** Stores the wallpaper blur, 0..100 (the slider's value when it is let go). */
class SaveBackgroundBlurJob(private val app: App, private val percent: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.cache.context.dataStore.edit(SetBackgroundBlurSettingAction(percent, null))
    }
}

/** Stores the glass strength of the bars, 0..100 (the slider's value when it is let go). */
class SaveNavBarBlurJob(private val app: App, private val percent: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.cache.context.dataStore.edit(SetNavBarBlurSettingAction(percent, null))
    }
}
