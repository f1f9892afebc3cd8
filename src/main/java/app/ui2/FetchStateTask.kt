/*
 * Loads cache info from the repository and stores it in the shared state when invoked.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.cache.CacheInfo
import app.cache.CacheRepository

internal class FetchStateTask(
    private val repository: CacheRepository,
    private val state: MutableState<CacheInfo?>
) {
    suspend operator fun invoke() {
        state.value = repository.loadCacheInfo()
    }
}
