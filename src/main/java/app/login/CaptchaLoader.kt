/*
 * Fetches captcha bytes and decodes them into the shared bitmap state, or sets the shared error
 * message when the fetch throws.
 */
package app.login

import android.graphics.BitmapFactory
import com.prireren.ywylite.App
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class CaptchaLoader(
	private val modeState: MutableIntState,
	private val bitmapState: MutableState<ImageBitmap?>,
	private val app: App,
	private val errorState: MutableState<String?>,
) {
	suspend fun load() {
		if (modeState.intValue != 1) return
		// Clears the old image so no stale captcha shows during the fetch.
		bitmapState.value = null
		val imageResult = runCatching { app.api.fetchCaptchaImage() }
		imageResult.getOrNull()?.let { image ->
			bitmapState.value = image.let { bytes ->
				BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
			}?.let { bitmap ->
				bitmap.asImageBitmap()
			}
		}
		// Undecodable bytes leave the bitmap null without setting an error.
		imageResult.exceptionOrNull()?.let { _ ->
			errorState.value = "验证码加载失败，点击图片处重试"
		}
	}
}
