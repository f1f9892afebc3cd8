// Stands in for the user's HTTP proxy (the one set under "代理设置"): a forward proxy on 127.0.0.1
// that takes each request the app sends it (an absolute URL), passes it on to that server and the
// answer back, and keeps the URLs it carried so a test can see what went through it.
package stubs

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class ProxyStub private constructor(private val server: ServerSocket) : Closeable {
    val port: Int get() = server.localPort

    /** The URLs carried, in order. */
    val carried = CopyOnWriteArrayList<String>()

    private fun serve() {
        while (!server.isClosed) {
            val socket = runCatching { server.accept() }.getOrNull() ?: break
            thread(isDaemon = true) { socket.use { handle(it) } }
        }
    }

    private fun handle(socket: Socket) {
        val input = BufferedInputStream(socket.getInputStream())
        val requestLine = readLine(input) ?: return
        val (method, target) = requestLine.split(' ').let { it[0] to it[1] }
        val headers = generateSequence { readLine(input)?.takeIf { it.isNotEmpty() } }
            .map { it.substringBefore(':').trim() to it.substringAfter(':').trim() }.toList()
        val out = socket.getOutputStream()
        if (method == "CONNECT" || !target.startsWith("http://")) {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val length = headers.firstOrNull { it.first.equals("Content-Length", true) }?.second?.toInt() ?: 0
        val body = ByteArray(length).also { var read = 0; while (read < length) read += input.read(it, read, length - read) }
        carried += target

        val connection = URL(target).openConnection(Proxy.NO_PROXY) as HttpURLConnection
        connection.requestMethod = method
        connection.instanceFollowRedirects = false
        headers.filterNot { (name, _) -> name.lowercase() in DROPPED || name.lowercase().startsWith("proxy-") }
            .forEach { (name, value) -> connection.addRequestProperty(name, value) }
        if (length > 0) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        val code = connection.responseCode
        val answer = (if (code >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
        val reply = StringBuilder("HTTP/1.1 $code ${connection.responseMessage ?: ""}\r\n")
        connection.headerFields.filterKeys { it != null && it.lowercase() !in DROPPED }
            .forEach { (name, values) -> values.forEach { reply.append("$name: $it\r\n") } }
        reply.append("Content-Length: ${answer.size}\r\nConnection: close\r\n\r\n")
        out.write(reply.toString().toByteArray())
        out.write(answer)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (line.size() == 0) null else line.toString(Charsets.ISO_8859_1.name())
            if (b == '\n'.code) return line.toString(Charsets.ISO_8859_1.name()).trimEnd('\r')
            line.write(b)
        }
    }

    override fun close() = server.close()

    companion object {
        /** Hop-by-hop and framing headers, set by each side itself. */
        private val DROPPED = setOf("connection", "keep-alive", "transfer-encoding", "content-length", "host", "te", "upgrade")

        /** Starts a proxy on a free port of 127.0.0.1. */
        fun start(): ProxyStub =
            ProxyStub(ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))).also { proxy -> thread(isDaemon = true) { proxy.serve() } }
    }
}
