package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.compose.emit
import app.ui.MultiActionLambda
import app.ui2.SettingsScreenLambdas

/**
 * The explore top bar's actions (ImageActionsLambda case 1, [kind] 1): the daily schedule, the
 * tags of the selected type (MultiActionLambda kind 2 turns the type into its path) and search.
 */
class ActionsContentLambda(
    private val onCalendar: () -> Unit,
    private val onTags: (Any?) -> Unit,
    private val onSearch: () -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit(0) {
            IconButton(onCalendar) { SettingsScreenLambdas.SCHEDULE_ICON.invoke(currentComposer, 0) }
            IconButton(MultiActionLambda(onTags, 2, state) as () -> Unit) {
                SettingsScreenLambdas.TAG_ICON.invoke(currentComposer, 0)
            }
            IconButton(onSearch) { SettingsScreenLambdas.SEARCH_ICON.invoke(currentComposer, 0) }
        }
    }
}
