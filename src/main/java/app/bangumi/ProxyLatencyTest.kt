/*
 * Times one GET to the API's calendar endpoint through the configured proxy, using a short-lived
 * OkHttp client derived from the shared one. A blank host or a non-2xx answer throws
 * IllegalStateException; otherwise the elapsed milliseconds are returned.
 */
package app.bangumi

import okhttp3.ConnectionPool
import okhttp3.Credentials
import okhttp3.Dispatcher
import okhttp3.Request
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class ProxyLatencyTest(
    private val proxyHost: String,
    private val proxyType: String,
    private val api: ApiService,
    private val proxyPort: Int,
    private val username: String,
    private val password: String,
) {
    operator fun invoke(): Long {
        check(proxyHost.isNotBlank()) { "请先填写代理地址" }
        // Any value other than SOCKS, compared case-insensitively, falls back to an HTTP proxy.
        val type = if (proxyType.uppercase(Locale.ROOT) == "SOCKS") Proxy.Type.SOCKS else Proxy.Type.HTTP
        val client = api.okHttpClient.newBuilder().apply {
            proxy(Proxy(type, InetSocketAddress(proxyHost, proxyPort)))
            // Its own threads and connections, so the cleanup below leaves the shared client's alone.
            dispatcher(Dispatcher())
            connectionPool(ConnectionPool())
            connectTimeout(8, TimeUnit.SECONDS)
            readTimeout(8, TimeUnit.SECONDS)
            // Credentials are sent only when the proxy challenges, e.g. with a 407; an empty
            // username sends none.
            if (username.isNotEmpty()) {
                proxyAuthenticator { _, response ->
                    response.request.newBuilder()
                        .header("Proxy-Authorization", Credentials.basic(username, password))
                        .build()
                }
            }
        }.build()
        val dispatcher = client.dispatcher
        val pool = client.connectionPool
        // The measured time covers the proxy connection and the whole call, not just server time.
        val start = System.currentTimeMillis()
        try {
            client.newCall(Request.Builder().url("${api.baseUrl}/calendar").build()).execute().use { response ->
                check(response.isSuccessful) { "代理返回 HTTP ${response.code}" }
            }
        } finally {
            // The throwaway client must not keep connections or threads alive.
            pool.evictAll()
            (dispatcher.executorService as ThreadPoolExecutor).shutdown()
        }
        // Reached only on success; a failed or timed-out call throws before this.
        return System.currentTimeMillis() - start
    }
}
