package app.ui2

import app.cache.CacheRepository
import app.state.MutableStateHolder
import app.state.SearchHistory

suspend fun clearDataCache(
cacheRepository: CacheRepository,
    cacheLoading: MutableStateHolder,
    cacheProgress: SearchHistory,
    cacheMessage: MutableStateHolder,
    cacheSize: MutableStateHolder,
) {
    // Progress resets to zero first, so a previous run's value is never shown.
    cacheLoading.value = true
    cacheProgress.setValue(0f)
    val result = cacheRepository.clearDataCache { progress, _ ->
        cacheProgress.setValue(progress)
    }
    cacheMessage.value = "已清理 " + formatSize(result.freedSize)
    // Size is reloaded from the repository, not derived from freedSize.
    cacheSize.value = cacheRepository.loadCacheInfo()
    cacheLoading.value = false
}
