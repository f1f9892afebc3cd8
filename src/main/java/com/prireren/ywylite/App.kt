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
import storage.SettingsStore
import storage.dataStore

class App : Application(), ImageLoaderFactory {
    val api: ApiService by lazy { ApiService() }
    val cache: SettingsStore by lazy { SettingsStore(this) }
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
                refreshSession(null)
            } finally {
                isReady.value = true
            }
        }
    }

    // Wipes the stored settings and the in-memory credentials.
    suspend fun signOut() {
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

    suspend fun isSignedInAfterRefresh(accessToken: String?): Boolean {
        refreshSession(accessToken)
        // After an early return or a failed fetch, this reports whatever token was already held.
        return !api.accessToken.isNullOrBlank()
    }

    suspend fun refreshSession(accessToken: String?) {
        // The lock serializes the startup sync with later calls. signOut takes no lock, so
        // calling it inside here cannot deadlock.
        mutex.withLock {
            val storedAccessToken = cache.accessToken.first()
            // A caller asking about a token other than the stored one gets no sync. A caller with no
            // token (the start-up sync) syncs whatever is stored.
            if (accessToken != null && storedAccessToken != null && storedAccessToken != accessToken) return
            // Signed out: there is no session to check, and a 401 seen meanwhile (a mistyped
            // token being tried) signs nobody out.
            if (storedAccessToken == null) return
            val storedRefreshToken = cache.refreshToken.first()
            // The stored session goes on the client before it is checked.
            api.accessToken = storedAccessToken
            api.refreshToken = storedRefreshToken.ifBlank { null }
            if (storedRefreshToken.isBlank()) {
                // Without a refresh token only a rejected token signs out; the start-up sync
                // (token null) keeps the stored settings.
                if (accessToken != null) signOut()
                return
            }
            // Errors not handled below are swallowed, leaving the store and the client's tokens unchanged.
            try {
                val result = api.renewTokens(storedRefreshToken)
                if (!result.accessToken.isBlank()) {
                    cache.saveAccessToken(result.accessToken)
                    // Keep the stored value when the response carries none
                    cache.saveRefreshToken(if (result.refreshToken.isBlank()) storedRefreshToken else result.refreshToken)
                    // expiresIn is treated as seconds, so 3600 sets an expiry one hour after now,
                    // in epoch milliseconds.
                    cache.saveTokenExpiry(result.expiresIn * 1000 + System.currentTimeMillis())
                    api.accessToken = result.accessToken
                    api.refreshToken = result.refreshToken.ifBlank { storedRefreshToken }
                }
            } catch (e: AuthException) {
                signOut()
            } catch (e: ClientRequestException) {
                // Rejected credentials are dropped
                if (e.response.status.value == 400 || e.response.status.value == 401) {
                    signOut()
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        lateinit var instance: App
    }
}
