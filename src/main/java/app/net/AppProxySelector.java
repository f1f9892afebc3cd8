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
        // Failures go only to the system selector, and only when one is installed.
        ProxySelector sDefault = ProxySelector.getDefault();
        if (sDefault != null) {
            sDefault.connectFailed(uri, socketAddress, iOException);
        }
    }

    @Override
    public final List select(URI uri) {
        List listSingletonList;
        // A configured proxy overrides the system selector for every URI.
        Proxy proxy = ProxyConfig.proxy;
        if (proxy != null) {
            listSingletonList = Collections.singletonList(proxy);
        } else {
            ProxySelector sDefault = ProxySelector.getDefault();
            List<Proxy> listSelect = sDefault != null ? sDefault.select(uri) : null;
            // With no system selector, or a null result from it, fall back to a direct connection
            // rather than returning null.
            listSingletonList = listSelect == null ? Collections.singletonList(Proxy.NO_PROXY) : listSelect;
        }
        return listSingletonList;
    }
}
