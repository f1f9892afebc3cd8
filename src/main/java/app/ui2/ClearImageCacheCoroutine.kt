/*
 * Clears the image cache while copying its progress into Compose state, then posts a message with
 * the freed size and reloads the cache info. The loading flag is raised before the work and
 * lowered after it.
 */
package app.ui2

import app.cache.CacheRepository
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.cache.CacheInfo

suspend fun clearImageCache(
cacheRepository: CacheRepository,
    cacheLoading: MutableState<Boolean>,
    cacheProgress: MutableFloatState,
    cacheMessage: MutableState<String>,
    cacheSize: MutableState<CacheInfo?>,
) {
    cacheLoading.value = true
    cacheProgress.floatValue = 0f
    val result = cacheRepository.clearImageCache { progress ->
        cacheProgress.floatValue = progress
    }
    cacheMessage.value = "已清理 " + formatSize(result.freedSize)
    // The cache info is reloaded after clearing so the shown size reflects what remains.
    cacheSize.value = cacheRepository.loadCacheInfo()
    cacheLoading.value = false
}
