package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.emit
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope

/**
 * Title slot of the collection top bar with a back button (TabContentLambda case 1): the 我的收藏
 * title. The bar passes its grid/list flag, scope, app and state along with [kind].
 */
class TopBarTitleLambda(
    private val gridMode: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val app: App,
    private val uiState: MutableState<CollectionUiState>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.emit(0) { Text("我的收藏") }
    }
}
