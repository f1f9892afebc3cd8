/*
 * Exercises three settings sub-pages from MainActivity against the stub: proxy settings, cache
 * management and account settings. The proxy test runs a local ProxyStub and checks validation
 * messages, the saved ProxyConfig, and that the API client and the image loader then route through
 * it. Its finally block turns the client's proxy off again for later tests. The cache test fills
 * both caches before comparing the page with CacheManager's figures, and the account test signs in
 * by writing a token to both the store and the client.
 */
package settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.cache.CacheManager
import app.cache.SetBackgroundUriSettingAction
import app.settings.ProxyConfig
import app.ui2.formatSize
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import storage.dataStore
import storage.edit
import stubs.ProxyStub
import testing.StubRule
import java.net.ServerSocket

/** Proxy settings, cache management and account settings (issue 11), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsSubPagesTest {
    private val stub = StubRule(startTab = "settings")
    private val compose = createAndroidComposeRule<MainActivity>()

    // Until the profile tab (which leads to the settings page) lands, the page opens as the start tab.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * A getter over the App instance, which outlives each test.
     */
    private val app get() = stub.app

    /**
     * With substring true, a text matches when it only contains the given words, as with the
     * latency and error messages.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        waitFor(text)
        // A failed scroll is swallowed, so nodes outside a scrollable container can still be
        // clicked.
        compose.onAllNodesWithText(text)[0].apply { runCatching { performScrollTo() } }.performClick()
        compose.waitForIdle()
    }

    /**
     * Editable nodes in tree order.
     */
    private val fields get() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))

    private fun type(field: Int, text: String) {
        // Clearing first leaves the field holding only the new text.
        fields[field].performTextClearance()
        fields[field].performTextInput(text)
    }

    @Test
    fun proxyTestedSavedAndUsed() {
        // A local proxy that records the requests it carried; closed in the finally block.
        val proxy = ProxyStub.start()
        try {
            click("代理设置")
            // The port field's 7890 showing means the form has loaded.
            waitFor("7890")
            // host, port, user name, password
            click("测试连接")
            // Testing with an empty host is refused before any connection is tried.
            waitFor("请先填写代理地址")
            type(0, "127.0.0.1")
            type(1, proxy.port.toString())
            click("测试连接")
            waitFor("延迟", substring = true)
            // The test request went through the proxy to the stub's calendar call.
            assertTrue(proxy.carried.any { it.endsWith("/api/calendar") })
            // The test's own client is shut down afterwards; the app's client can still run calls.
            assertTrue(!app.api.okHttpClient.dispatcher.executorService.isShutdown)
            // Binding port 0 takes a free port and closing it frees it again, so nothing listens
            // there and the test connection fails.
            type(1, ServerSocket(0).use { it.localPort }.toString())
            click("测试连接")
            waitFor("Failed to connect", substring = true)
            // 70000 is above 65535, so saving is refused with the range message.
            type(1, "70000")
            click("保存")
            waitFor("端口无效（需 1-65535）")
            type(1, proxy.port.toString())
            // The only toggleable node on the page is the proxy switch; turning it on makes the
            // saved config enabled.
            compose.onNode(isToggleable()).performScrollTo().performClick()
            click("保存")
            compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "代理配置已保存" }
            // Expected stored config: enabled, HTTP, the local host and proxy port, and an empty
            // user name and password.
            assertEquals(ProxyConfig(true, "HTTP", "127.0.0.1", proxy.port, "", ""), runBlocking { app.cache.proxyConfig.first() })
            // From now on the API client and the image loader go through it.
            proxy.carried.clear()
            // Going back to the settings page and opening the API address dialog makes the app's
            // client call the stub, which must now pass through the proxy.
            compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("API 地址")
            compose.waitUntil(10_000) { proxy.carried.any { it.startsWith(stub.stub.apiUrl) } }
            // A wallpaper on the stub's web host makes the image loader fetch it, which must also
            // pass through the proxy.
            runBlocking { app.cache.context.dataStore.edit(SetBackgroundUriSettingAction("${stub.stub.webUrl}/img/proxy.png", null)) }
            compose.waitUntil(20_000) { proxy.carried.any { it.endsWith("/img/proxy.png") } }
        } finally {
            // The API client belongs to App and outlives this test, so its proxy is switched off
            // here even when an assertion fails.
            app.api.updateProxy(false, "", "", 0, "HTTP", "")
            proxy.close()
        }
    }

    @Test
    fun cacheSizesAndClearingImages() {
        // Browsing fills both caches: a wallpaper from the image host, an answer through the client.
        runBlocking {
            // The wallpaper fills the image cache; the calendar call fills the network cache.
            app.cache.context.dataStore.edit(SetBackgroundUriSettingAction("${stub.stub.webUrl}/img/cover.png", null))
            app.api.getCalendar()
        }
        val manager = CacheManager(app)
        compose.waitUntil(20_000) { runBlocking { manager.loadCacheInfo() }.imageCacheSize > 0 }
        val before = runBlocking { manager.loadCacheInfo() }
        assertTrue(before.networkCacheSize > 0)
        click("缓存管理")
        // The page shows the sizes as they are now.
        compose.waitUntil(20_000) {
            val now = runBlocking { manager.loadCacheInfo() }
            listOf(now.imageCacheSize, now.networkCacheSize, now.totalSize)
                .all { compose.onAllNodes(hasText(formatSize(it))).fetchSemanticsNodes().isNotEmpty() }
        }
        click("清理图片缓存")
        waitFor("已清理", substring = true)
        // After clearing, the image cache is empty and the page shows it as "0 B".
        assertEquals(0L, runBlocking { manager.loadCacheInfo() }.imageCacheSize)
        waitFor("0 B")
    }

    @Test
    fun accountShowsUserAndSignsOut() {
        // The token goes to the store and to the live client, so the account page loads the user.
        runBlocking { app.cache.saveAccessToken("alice-personal-token") }
        app.api.accessToken = "alice-personal-token"
        click("账号设置")
        waitFor("已登录: Alice 爱丽丝 (@alice)")
        // The page shows only the first ten characters of the token, then "...".
        waitFor("Token: alice-pers...")
        click("退出登录")
        waitFor("未登录")
        // Signing out leaves no access token in the store.
        assertNull(runBlocking { app.cache.accessToken.first() })
    }
}
