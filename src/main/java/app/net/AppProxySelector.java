/*
 * Picks proxies per URI. The app-wide ProxyConfig.proxy takes precedence; otherwise the system
 * default selector decides. When neither gives an answer, the connection is direct. Connection
 * failures are forwarded to the default selector when one exists.
 */
package app.net;

import app.proxy.ProxyConfig;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class AppProxySelector extends ProxySelector {
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        ProxySelector system = ProxySelector.getDefault();
        if (system != null) {
            system.connectFailed(uri, socketAddress, iOException);
        }
    }

    @Override
    public final List<Proxy> select(URI uri) {
        List<Proxy> proxies;
        // A configured proxy wins for every URI, so each request uses that single proxy.
        Proxy proxy = ProxyConfig.proxy;
        if (proxy != null) {
            proxies = Collections.singletonList(proxy);
        } else {
            ProxySelector system = ProxySelector.getDefault();
            List<Proxy> systemProxies = system != null ? system.select(uri) : null;
            // If there is no default selector, or it returns null, the fallback is a one-element
            // list holding NO_PROXY, so callers never receive null.
            proxies = systemProxies == null ? Collections.singletonList(Proxy.NO_PROXY) : systemProxies;
        }
        return proxies;
    }
}
