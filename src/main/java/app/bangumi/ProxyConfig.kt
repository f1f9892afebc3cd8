/*
 * Pairs a proxy with an optional OkHttp authenticator, compared by value.
 */
package app.bangumi

import java.net.Proxy
import okhttp3.Authenticator

data class ProxyConfig(
    val proxy: Proxy,
    val authenticator: Authenticator?,
)
