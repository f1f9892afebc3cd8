/*
 * Tests ApiService under Robolectric against a StubServer on a free port, with a cache directory
 * in a fresh temp folder. JUnit builds a new instance for each test, so every test gets its own
 * service, stub and directory. stop closes the stub, switches the proxy off and deletes the
 * directory. The tests cover captcha login and single-use refresh tokens, the 401 callback, API
 * and web-page parsing and collection writes, the retry rule, the header interceptor and the proxy
 * selector. Two of them point baseUrl at a local HttpServer fixture instead.
 */
package app.bangumi

import android.content.ContextWrapper
import app.net.AppProxySelector
import com.sun.net.httpserver.HttpServer
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import kotlinx.coroutines.runBlocking
import network.AuthException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/** ApiService against the stand-in servers of stubs/ (under Robolectric, as the app runs it). */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val cacheDir: File = Files.createTempDirectory("api-test").toFile()
    private val stub = StubServer.start(port = 0)
    /**
     * This ContextWrapper has no base context, so the test relies on ApiService calling only
     * getCacheDir on it.
     */
    private val api = ApiService(object : ContextWrapper(null) {
        override fun getCacheDir() = this@ApiServiceTest.cacheDir
    }).apply {
        baseUrl = stub.apiUrl
        webUrl = stub.webUrl
    }

    @After
    fun stop() {
        stub.close()
        // AppProxySelector reads proxy state that updateProxy sets outside this instance;
        // resetting it here keeps one test's proxy out of the next.
        api.updateProxy(false, "", "", 0, "HTTP", "")
        cacheDir.deleteRecursively()
    }

    @Test
    fun signsInWithCaptchaAndRefreshesOnce() = runBlocking<Unit> {
        // Besides checking that the bytes decode as an image, this fetch sets the sid cookie that
        // the next line reads; single fails unless there is exactly one.
        assertTrue(ImageIO.read(api.fetchCaptchaImage().inputStream()) != null)
        val session = api.sessionCookies.values.single { it.name == "sid" }.value
        val wrong = assertThrows(AuthException::class.java) {
            runBlocking { api.login("alice@example.com", "alice-pass", "nope") }
        }
        // The AuthException message carries the server's own error text verbatim.
        assertEquals("验证码错误", wrong.message)

        // A new captcha is fetched before the second login; the stub's answer for the same sid
        // session is then passed, and !! fails the test if the stub has none.
        api.fetchCaptchaImage()
        val token = api.login("alice@example.com", "alice-pass", stub.captchaAnswer(session)!!)
        api.accessToken = token.accessToken
        assertEquals("alice", api.fetchCurrentUser().username)

        val renewed = api.renewTokens(token.refreshToken)
        api.accessToken = renewed.accessToken
        assertEquals("alice", api.fetchCurrentUser().username)
        // A refresh token is good once.
        assertThrows(AuthException::class.java) { runBlocking { api.renewTokens(token.refreshToken) } }
    }

    @Test
    fun unauthorizedHandsTheRejectedTokenToTheCallback() = runBlocking<Unit> {
        val rejected = ArrayList<String?>()
        api.tokenCallback = { rejected += it }
        api.accessToken = "not-a-token"
        val error = assertThrows(ClientRequestException::class.java) { runBlocking { api.fetchCurrentUser() } }
        assertEquals(401, error.response.status.value)
        assertEquals(listOf<String?>("not-a-token"), rejected)
    }

    @Test
    fun readsTheApiAndTheWebPagesAndWritesCollections() = runBlocking<Unit> {
        api.accessToken = "alice-personal-token"
        assertEquals("星之旅人", api.subject(101).nameCn)
        assertEquals(listOf(101, 102), api.search("星之旅人", listOf(2), 0).data.map { it.id })
        assertEquals("原创", api.getTagIndex(1, "anime").tags.first().name)
        val tagged = api.getTagSubjects(type = 2, tag = "科幻", sort = "", page = 1)
        assertEquals(listOf("星之旅人", "星之旅人 第二季"), tagged.subjects.map { it.nameCn })
        val director = api.webInfobox(101).single { it.key == "导演" }
        // The infobox link comes back as an absolute address on the web server, not as the page's
        // relative path.
        assertEquals("${stub.webUrl}/person/11", director.links.single().href)
        val timeline = api.getTimeline(page = 1, username = "alice", type = null)
        assertEquals(listOf("ep.3 第3话"), timeline.first().progressLabels)
        // A tip hidden by its style is left out of the line.
        val hiddenTip = Regex("([\\s\\S]*)").find("<span class=\"tip\" style=\"display: none\">ep.3</span> 第3话")!!
        assertEquals("第3话", TipFormatter(api, "").invoke(hiddenTip))

        api.collect(subjectId = 103, type = 2, rating = 8, comment = "好看", tags = listOf("治愈"))
        assertEquals(listOf(103), api.userCollection("-", 2, 2, 0, 30).data.map { it.subjectId })
        api.markWatchedUpTo(101, 5)
        val marks = api.getEpisodeCollections(101, null)
        assertEquals(5, marks.count { it.type == 2 })
    }

    @Test
    fun retriesOnlyGetsThatFailWith5xx() = runBlocking<Unit> {
        val hits = AtomicInteger()
        // Every request counts a hit; /fail answers 500 and any other path 404.
        fixture { path, _ -> hits.incrementAndGet(); if (path == "/fail") 500 else 404 }.use { base ->
            api.baseUrl = base
            assertThrows(ServerResponseException::class.java) { runBlocking { api.client.get("fail") } }
            // Three hits are the first GET plus two retries; getAndSet(0) clears the count for the
            // next check.
            assertEquals(3, hits.getAndSet(0))
            assertThrows(ServerResponseException::class.java) { runBlocking { api.client.post("fail") } }
            // A POST answered with 500 is sent once, without retries.
            assertEquals(1, hits.getAndSet(0))
            assertThrows(ClientRequestException::class.java) { runBlocking { api.client.get("missing") } }
            // A 4xx answer is not retried either.
            assertEquals(1, hits.get())
        }
    }

    @Test
    fun headerInterceptorSetsTheAgentAndDropsTheForceNetworkMarker() = runBlocking<Unit> {
        val seen = ConcurrentHashMap<String, String>()
        fixture { _, headers -> seen.putAll(headers); 204 }.use { base ->
            api.baseUrl = base
            api.client.get("echo") { header("X-BGMLite-Force-Network", "1") }
            assertEquals("BGMLite/1.2 (Android; +https://bgmlite.example)", seen["user-agent"])
            // The marker header must be removed before the request leaves the client.
            assertNull(seen["x-bgmlite-force-network"])
        }
    }

    @Test
    fun proxySelectorFollowsUpdateProxy() {
        val uri = URI("https://example.org/")
        api.updateProxy(true, "127.0.0.1", "", 3128, "SOCKS", "")
        // With SOCKS the address stays unresolved, so the host name is left for the proxy to
        // resolve.
        assertEquals(listOf(Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("127.0.0.1", 3128))), AppProxySelector().select(uri))
        api.updateProxy(false, "127.0.0.1", "", 3128, "HTTP", "")
        // When the proxy is disabled, the selector gives NO_PROXY even though a host and port are
        // still set.
        assertEquals(listOf(Proxy.NO_PROXY), AppProxySelector().select(uri))
    }

    /** A throw-away server answering every path with the status [answer] gives (header names in lower case). */
    private fun fixture(answer: (String, Map<String, String>) -> Int): Fixture {
        // Port 0 takes a free port, and backlog 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(answer(exchange.requestURI.path, headers), -1)
            exchange.close()
        }
        server.start()
        return Fixture(server)
    }

    private class Fixture(val server: HttpServer) : AutoCloseable {
        override fun close() = server.stop(0)
        /**
         * This member use takes precedence over the AutoCloseable.use extension, so the block
         * receives the base URL instead of the fixture, and the server is stopped even when an
         * assertion throws.
         */
        inline fun <T> use(block: (String) -> T): T = try {
            block("http://127.0.0.1:${server.address.port}")
        } finally {
            close()
        }
    }
}
