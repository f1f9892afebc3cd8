/*
 * Runs one of three behaviours chosen by callbackType, and each branch casts the three constructor
 * slots to different types. Type 0 takes a picked Uri, keeps read access to it and saves it as the
 * background in a coroutine. Type 1 takes a permission result and runs the pending action only
 * while a flag is set. Any other type fills a lazy grid with tag items and a load-more footer.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import app.model.TagInfo
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The slots are untyped, so a callbackType that does not match the supplied values fails with
 * ClassCastException only when invoke runs.
 */
class ActionCallback(
    private val state1: Any?,
    private val state2: Any?,
    private val state3: Any?,
    private val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                val context = state2 as Context
                val uri = p1 as Uri?
                if (uri != null) {
                    // runCatching swallows any failure to persist the grant, so saving still goes
                    // ahead with the Uri.
                    runCatching {
                        context.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    val app = state3 as App
                    (state1 as CoroutineScope).launch {
                        saveBackgroundUri(app, uri)
                    }
                }
            }
            1 -> {
                val granted = p1 as Boolean
                val permState = state3 as MutableState<Boolean>
                // Granted while the flag is already false does nothing, so the action runs at most
                // once each time the flag is set.
                if (granted && permState.value) {
                    permState.value = false
                    (state1 as () -> Unit).invoke()
                } else if (!granted) {
                    permState.value = false
                    Toast.makeText(state2 as Context, "没有存储权限，无法保存图片", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val gridScope = p1 as LazyGridScope
                val tags = state1 as List<TagInfo>
                val tagsState = state3 as MutableState<TagsUiState>
                val onItemClick = state2 as (Any?, Any?, Any?) -> Unit
                // Items are keyed by name, and loadMoreTags removes duplicate names before storing
                // the list.
                gridScope.items(tags, key = { it.name }) { tag ->
                    TagGridItem(tag, onItemClick, tagsState)
                }
                // Full-width footer while more pages remain
                if (tagsState.value.searchQuery.isNullOrBlank() && tagsState.value.page < tagsState.value.totalPages) {
                    // The footer spans the full row; for example, page 2 of 5 shows it and page 5
                    // of 5 hides it.
                    gridScope.item(span = { GridItemSpan(maxLineSpan) }) {
                        LoadMoreFooter(tagsState)
                    }
                }
            }
        }
    }
}
