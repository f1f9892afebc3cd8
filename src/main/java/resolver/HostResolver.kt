package resolver

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * DNS for the app's OkHttp clients: the system resolver, asked up to [attempts] times before an
 * unknown host is reported.
 */
class HostResolver(private val attempts: Int) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        var failure: UnknownHostException? = null
        repeat(attempts.coerceAtLeast(1)) {
            try {
                return Dns.SYSTEM.lookup(hostname)
            } catch (e: UnknownHostException) {
                failure = e
            }
        }
        throw failure!!
    }
}
