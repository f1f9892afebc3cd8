package app.cache

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The app's caches under cacheDir: image_cache (the image loader's disk cache) and network_cache
 * (the API client's HTTP cache); clearing images also removes a coil folder. The screens reach it
 * as CacheRepository. Sizes and clearing run the actions in this package off the main thread;
 * each clear reports progress to onProgress and returns the bytes it freed.
 */
class CacheManager(@JvmField val context: Context) {
    /** The sizes of both caches and their total (ComputeCacheInfoAction). */
    suspend fun loadCacheInfo(): CacheInfo = run(ComputeCacheInfoAction(this, null)) as CacheInfo

    suspend fun clearAllCache(onProgress: (Float) -> Unit): CacheCleanResult =
        freed { run(ClearAllCacheAction(this, onProgress, null)) }

    suspend fun clearImageCache(onProgress: (Float) -> Unit): CacheCleanResult =
        freed { run(ClearImageCacheAction(this, onProgress, null)) }

    suspend fun clearNetworkCache(onProgress: (Float) -> Unit): CacheCleanResult =
        freed { run(ClearNetworkCacheAction(this, onProgress, null)) }

    /** What [clear] took off the total size. */
    private suspend fun freed(clear: suspend () -> Unit): CacheCleanResult {
        val before = loadCacheInfo().totalSize
        clear()
        return CacheCleanResult(before - loadCacheInfo().totalSize)
    }

    /** Runs one of the actions (a suspend lambda over a CoroutineScope) on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(action: Any): Any? =
        withContext(Dispatchers.IO) { (action as suspend CoroutineScope.() -> Any?).invoke(this) }

    companion object {
        /** Deletes [dir] and everything in it; a missing folder is left alone. */
        @JvmStatic
        fun deleteDir(dir: File) {
            dir.deleteRecursively()
        }

        /** The bytes of the files under [dir] (0 when it is missing). */
        @JvmStatic
        fun dirSize(manager: CacheManager, dir: File): Long =
            dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}

/** CacheManager under the name the screens use. */
typealias CacheRepository = CacheManager

/** CacheInfo under the name clearAllCache uses. */
typealias CacheStats = CacheInfo
