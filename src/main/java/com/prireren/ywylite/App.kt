package com.prireren.ywylite

import android.app.Application
import androidx.datastore.preferences.core.edit
import app.net.AppProxySelector
import app.net.HeaderInterceptor
import callback.TokenCallback
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.bangumi.ApiService
import network.AuthException
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import resolver.HostResolver
import storage.CacheStore
import storage.dataStore
import storage.edit

class App : Application(), ImageLoaderFactory {
    val api: ApiService by lazy { ApiService() }
    val cache: CacheStore by lazy { CacheStore(this) }
    /**
     * SupervisorJob stops one failed launch from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val loading = MutableStateFlow(false)
    val mode = MutableStateFlow("collection")
    /** True once the start-up sync in onCreate has finished, whatever its outcome. */
    val isReady = MutableStateFlow(false)
    val mutex = Mutex()

    override fun onCreate() {
        super.onCreate()
        instance = this
        api.tokenCallback = TokenCallback(2, this)
        // The API and Web addresses follow their settings; no setting keeps the client's default.
        scope.launch { cache.apiServer.collect { api.baseUrl = it ?: ApiService.DEFAULT_BASE_URL } }
        scope.launch { cache.webServer.collect { api.webUrl = it ?: ApiService.DEFAULT_WEB_URL } }
        scope.launch {
            try {
                syncApp(null)
            } finally {
                isReady.value = true
            }
        }
    }

    // Wipes the stored settings and the in-memory credentials.
    suspend fun loadCurrentApp() {
        cache.context.dataStore.edit { it.clear() }
        api.accessToken = null
        api.refreshToken = null
        api.cache.clear()
        // The refresh runs in the api scope and is not awaited.
        api.scope.launch { api.refresh() }
    }

    override fun newImageLoader(): ImageLoader {
        val client = OkHttpClient.Builder()
            .dispatcher(Dispatcher().apply { maxRequests = 12 })
            .addInterceptor(HeaderInterceptor(0))
            .proxySelector(AppProxySelector())
            .dns(HostResolver(3))
            .build()
        return ImageLoader.Builder(this)
            .callFactory(client)
            .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.1).build() }
            .diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).build() }
            .crossfade(100)
            .build()
    }

    suspend fun hasCurrentApp(key: String?): Boolean {
        syncApp(key)
        // After an early return or a failed fetch, this reports whatever name was already held.
        return !api.accessToken.isNullOrBlank()
    }

    suspend fun syncApp(key: String?) {
        // The lock serializes the startup sync with later calls. loadCurrentApp takes no lock, so
        // calling it inside here cannot deadlock.
        mutex.withLock {
            val cachedKey = cache.accessToken.first()
            // A caller asking about a key other than the stored one gets no sync. A caller with no
            // key (the start-up sync) syncs whatever is stored.
            if (key != null && cachedKey != null && cachedKey != key) return
            // Signed out: there is no session to check, and a 401 seen meanwhile (a mistyped
            // token being tried) signs nobody out.
            if (cachedKey == null) return
            val cachedName = cache.refreshToken.first()
            // The stored session goes on the client before it is checked.
            api.accessToken = cachedKey
            api.refreshToken = cachedName.ifBlank { null }
            if (cachedName.isBlank()) {
                // Without a refresh token only a rejected token signs out; the start-up sync
                // (key null) keeps the stored settings.
                if (key != null) loadCurrentApp()
                return
            }
            // Errors not handled below are swallowed, leaving the cache and currentApp unchanged.
            try {
                val result = api.fetch(cachedName)
                if (!result.accessToken.isBlank()) {
                    cache.saveAccessToken(result.accessToken)
                    // Keep the stored value when the response carries none
                    cache.saveRefreshToken(if (result.refreshToken.isBlank()) cachedName else result.refreshToken)
                    // cacheTime is treated as seconds, so 3600 sets an expiry one hour after now,
                    // in epoch milliseconds.
                    cache.saveTokenExpiry(result.expiresIn * 1000 + System.currentTimeMillis())
                    api.accessToken = result.accessToken
                    api.refreshToken = result.refreshToken.ifBlank { cachedName }
                }
            } catch (e: AuthException) {
                loadCurrentApp()
            } catch (e: ClientRequestException) {
                // Rejected credentials are dropped
                if (e.response.status.value == 400 || e.response.status.value == 401) {
                    loadCurrentApp()
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        lateinit var instance: App
    }
}
