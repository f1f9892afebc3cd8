package app.proxy

import java.net.Proxy

/**
 * The proxy every app client goes through, read by AppProxySelector on each connection; null means
 * the system's choice. ApiService.updateProxy sets it.
 */
object ProxyConfig {
    @JvmField
    @Volatile
    var proxy: Proxy? = null
}
