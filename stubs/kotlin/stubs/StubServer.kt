// Stands in for both outside servers the app talks to, on one port of 127.0.0.1:
//   /api/...  the catalogue's REST API (the app's "API 地址" setting points here), see ApiRoutes.kt;
//   /...      the catalogue's web site: sign-in, HTML pages (the "Web 端地址" setting), see WebRoutes.kt;
//   /img/...  the covers, avatars and other pictures the data links, made here as solid-colour PNGs.
// Start it in-process with StubServer.start(port = 0), or by hand through main (see stubs/README.md).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class StubServer private constructor(private val server: HttpServer, val data: StubData) : AutoCloseable {
    private val routes = ArrayList<Route>()

    /** Tokens the sign-in stand-in issued; the API checks bearer tokens against them. */
    val tokens = Tokens(data)
    private val web = WebRoutes(this)

    val port: Int get() = server.address.port
    val origin: String get() = "http://127.0.0.1:$port"

    /** The API root to give the app (no trailing slash). */
    val apiUrl: String get() = "$origin/api"

    /** The web root to give the app (no trailing slash). */
    val webUrl: String get() = origin

    /** Answers when run by hand: captcha answers and issued tokens are printed, since no one can read a solid colour. */
    var verbose = false

    init {
        ApiRoutes(this).register()
        web.register()
        get("/img/(.+)\\.png") { ex -> ex.send(200, "image/png", Images.png(ex.param(1))) }
        server.createContext("/") { exchange -> dispatch(exchange) }
        server.executor = Executors.newFixedThreadPool(4)
    }

    /** The captcha answer last drawn for a web session (the value of its "sid" cookie), for tests. */
    fun captchaAnswer(sessionId: String): String? = web.captchaAnswer(sessionId)

    fun get(pattern: String, handler: (Exchange) -> Unit) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Exchange) -> Unit) = route("POST", pattern, handler)
    fun put(pattern: String, handler: (Exchange) -> Unit) = route("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Exchange) -> Unit) = route("PATCH", pattern, handler)

    private fun route(method: String, pattern: String, handler: (Exchange) -> Unit) {
        routes += Route(method, Regex(pattern), handler)
    }

    private fun dispatch(exchange: HttpExchange) {
        val ex = Exchange(exchange, this)
        try {
            val path = exchange.requestURI.rawPath
            val matching = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            val hit = matching.firstOrNull { it.first.method == exchange.requestMethod }
            when {
                hit != null -> {
                    ex.match = hit.second
                    hit.first.handler(ex)
                }
                matching.isNotEmpty() -> ex.sendJson(405, error("Method Not Allowed", "${exchange.requestMethod} $path"))
                else -> ex.sendJson(404, error("Not Found", path))
            }
        } catch (e: HttpError) {
            ex.sendJson(e.status, error(e.title, e.message ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendJson(500, error("Internal Server Error", e.toString()))
        } finally {
            exchange.close()
        }
    }

    override fun close() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Exchange) -> Unit)

    companion object {
        /** Starts on 127.0.0.1 at [port] (0 picks a free one) with the data of [seed]. */
        fun start(port: Int = 0, seed: File = File("stubs/seed.json")): StubServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val stub = StubServer(http, StubData.load(seed))
            http.start()
            return stub
        }

        /** By hand: `[port] [seed file]`; prints the two roots to give the app's settings. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/seed.json"))
            stub.verbose = true
            println("API 地址:    ${stub.apiUrl}")
            println("Web 端地址:  ${stub.webUrl}")
            println("Users: " + stub.data.seed.users.joinToString { "${it.email} / ${it.password} (token ${it.accessToken})" })
        }
    }
}

/** A refusal with its HTTP status, answered as JSON. */
class HttpError(val status: Int, val title: String, message: String) : Exception(message)

fun error(title: String, description: String) = buildJsonObject {
    put("title", JsonPrimitive(title))
    put("description", JsonPrimitive(description))
}

/** One request and its answer. */
class Exchange(val raw: HttpExchange, val stub: StubServer) {
    lateinit var match: MatchResult
    val body: String by lazy { raw.requestBody.readBytes().decodeToString() }
    val query: Map<String, String> by lazy { parseForm(raw.requestURI.rawQuery ?: "") }
    val form: Map<String, String> by lazy { parseForm(body) }

    /** Path group [index] of the route pattern, URL-decoded. */
    fun param(index: Int): String = URLDecoder.decode(match.groupValues[index], Charsets.UTF_8)

    fun header(name: String): String? = raw.requestHeaders.getFirst(name)

    fun cookie(name: String): String? = raw.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(';') }
        .map { it.trim().split('=', limit = 2) }
        .firstOrNull { it.size == 2 && it[0] == name }?.get(1)

    fun intQuery(name: String, default: Int): Int {
        val text = query[name] ?: return default
        return text.toIntOrNull() ?: throw HttpError(400, "Bad Request", "$name is not a number: $text")
    }

    fun send(status: Int, contentType: String, bytes: ByteArray) {
        raw.responseHeaders.add("Content-Type", contentType)
        raw.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) raw.responseBody.use { it.write(bytes) }
    }

    fun sendJson(status: Int, element: JsonElement) =
        send(status, "application/json; charset=utf-8", withImageOrigin(element).toString().toByteArray())

    fun sendHtml(status: Int, html: String) = send(status, "text/html; charset=utf-8", html.toByteArray())

    fun sendEmpty(status: Int) = send(status, "text/plain", ByteArray(0))

    fun redirect(location: String) {
        raw.responseHeaders.add("Location", location)
        raw.sendResponseHeaders(302, -1)
    }

    /** Image links are kept as "/img/..." in the data; an answer gives them on this server's origin. */
    private fun withImageOrigin(element: JsonElement): JsonElement =
        when (element) {
            is JsonObject ->
                JsonObject(element.mapValues { withImageOrigin(it.value) })
            is JsonArray -> JsonArray(element.map { withImageOrigin(it) })
            is JsonPrimitive ->
                if (element.isString && element.content.startsWith("/img/")) {
                    JsonPrimitive(stub.origin + element.content)
                } else {
                    element
                }
        }

    companion object {
        fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], Charsets.UTF_8) to URLDecoder.decode(parts.getOrElse(1) { "" }, Charsets.UTF_8)
        }

        fun encode(text: String): String = URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20")
    }
}
