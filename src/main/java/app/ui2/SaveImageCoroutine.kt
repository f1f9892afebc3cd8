/*
 * Suspends while saving an image URL, then clears a saving flag and shows a toast reporting either
 * success or the failure message.
 */
package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveImage(context: Context, url: String, saving: MutableState<Boolean>) {
    val result = runCatching { withContext(Dispatchers.IO, saveToGallery(context, url)) }
    val msg = result.exceptionOrNull()?.let { "保存失败：${it.message}" } ?: "已保存到相册 Pictures/ywylite"
    // Reset before the toast, on both outcomes.
    saving.value = false
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
