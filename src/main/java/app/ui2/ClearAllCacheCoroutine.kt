/*
 * Clears all cache through the repository while streaming progress into Compose state, then
 * reports the freed size and reloads the stats.
 */
package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.cache.CacheRepository
import app.cache.CacheStats

suspend fun clearAllCache(
    cacheRepository: CacheRepository,
    isCleaning: MutableState<Boolean>,
    cleanProgress: MutableFloatState,
    cleanMessage: MutableState<String>,
    stats: MutableState<CacheStats?>
) {
    isCleaning.value = true
    cleanProgress.floatValue = 0f
    // Each progress value from the repository is written straight into cleanProgress.
    val result = cacheRepository.clearAllCache { progress: Float -> cleanProgress.floatValue = progress }
    cleanMessage.value = "已清理 " + formatSize(result.freedSize)
    stats.value = cacheRepository.loadCacheInfo()
    isCleaning.value = false
}
