package app.ui2

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import app.cache.PrefKeys
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.dataStore
import testing.StubRule

/** The 我的 tab against the stub: sign-in, the user and the timeline. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ProfileTest {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** A session stored before the app's start-up sync runs: access and refresh token. */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Session(val access: String, val refresh: String = "")

    /** The app opens on the 我的 tab; a test's [Session] is stored and put through the start-up sync. */
    private val start = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                // The start-up sync ran before StubRule emptied the store: the client starts signed out too.
                stub.app.api.accessToken = null
                stub.app.api.refreshToken = null
                runBlocking {
                    stub.app.cache.context.dataStore.edit { it[PrefKeys.DEFAULT_TAB] = "profile" }
                    description.getAnnotation(Session::class.java)?.let {
                        stub.app.cache.saveAccessToken(it.access)
                        stub.app.cache.saveRefreshToken(it.refresh)
                        stub.app.refreshSession(null)
                    }
                }
                base.evaluate()
            }
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(start).around(compose)

    private fun waitFor(text: String) = try {
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println(compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE)); throw e
    }

    private fun accessToken() = runBlocking { stub.app.cache.accessToken.first() }

    /** The sign-in has stored the whole session (the expiry is its last token write). */
    private fun waitForStoredSession(expiry: (Long) -> Boolean) =
        compose.waitUntil(10_000) { runBlocking { expiry(stub.app.cache.tokenExpiry.first()) && stub.app.cache.username.first() == "alice" } }

    @Test
    fun tokenSignIn() {
        // The 收藏 tab's sign-in click leads here too.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("收藏")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("收藏").performClick()
        waitFor("未登录")
        compose.onNodeWithText("登录").performClick()
        waitFor("Token 登录")
        compose.onNodeWithText("前往 Bangumi 获取 Access Token").performClick()
        assertTrue(shadowOf(compose.activity).nextStartedActivity.dataString!!.endsWith("/demo/access-token"))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("wrong-token")
        compose.onNodeWithText("登录").performClick()
        waitFor("登录失败")
        assertNull(accessToken())

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("alice-personal-token")
        compose.onNodeWithText("登录").performClick()
        waitFor("@alice")
        compose.onNodeWithText("Alice 爱丽丝").assertExists()
        waitForStoredSession { it == 0L }
        assertEquals("alice-personal-token", accessToken())
        assertEquals("", runBlocking { stub.app.cache.refreshToken.first() })
    }

    /** The captcha answer of the app's web session, once one is drawn. */
    private fun captchaAnswer(): String {
        var answer: String? = null
        compose.waitUntil(10_000) {
            val sid = stub.app.api.sessionCookies.values.firstOrNull { it.name == "sid" }?.value
            answer = sid?.let { stub.stub.captchaAnswer(it) }
            answer != null
        }
        return answer!!
    }

    @Test
    fun accountSignIn() {
        waitFor("直接登录")
        compose.onNodeWithText("直接登录").performClick()
        val fields = { compose.onAllNodes(hasSetTextAction()) }
        waitFor("验证码")
        fields()[0].performTextInput("alice@example.com")
        fields()[1].performTextInput("alice-pass")
        val answer = captchaAnswer()
        fields()[2].performTextInput(if (answer == "0000") "1111" else "0000")
        compose.onNodeWithText("登录").performClick()
        waitFor("登录失败：验证码错误")
        assertNull(accessToken())

        // The failure drew a new captcha.
        fields()[2].performTextReplacement(captchaAnswer())
        compose.onNodeWithText("登录").performClick()
        waitFor("@alice")
        val cache = stub.app.cache
        waitForStoredSession { it > System.currentTimeMillis() }
        runBlocking {
            assertEquals(stub.app.api.accessToken, cache.accessToken.first())
            assertEquals(stub.app.api.refreshToken, cache.refreshToken.first())
            assertTrue(cache.refreshToken.first().isNotEmpty())
        }
    }

    @Test
    @Session("alice-personal-token")
    fun profile() {
        waitFor("@alice")
        compose.onNodeWithText("Alice 爱丽丝").assertExists()
        compose.onNodeWithText("在星图上散步").assertExists()
        compose.onNodeWithContentDescription("头像").assertExists()
        compose.onNodeWithText("@alice").performClick()
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(stub.stub.webUrl + "/user/alice", opened.dataString)
        compose.onNodeWithContentDescription("设置").performClick()
        waitFor("账号设置")
    }

    @Test
    @Session("alice-personal-token")
    fun timeline() {
        waitFor("2024-05-04")
        val list = compose.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("今天的星星很亮"))
        list.performScrollToNode(hasText("2024-05-01"))
        // The rail's status badges follow the stored setting.
        compose.onNodeWithText("显示状态").performClick()
        waitFor("收起状态")
        assertEquals(true, runBlocking { stub.app.cache.timelineRail.first() })
        // The end of the list loads the next page, here an empty one.
        list.performScrollToNode(hasContentDescription("加载更多时间线"))
        compose.onNodeWithContentDescription("加载更多时间线").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("加载更多时间线")).fetchSemanticsNodes().isEmpty() }
        // An entry opens its subject.
        list.performScrollToNode(hasText("星之漫游者"))
        compose.onNodeWithText("星之漫游者").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("返回")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun sessionUpkeep() {
        waitFor("Token 登录")
        val app = stub.app
        val tokens = stub.stub.tokens
        val grant = tokens.exchangeCode(tokens.newCode("alice"))!!
        // A stored account session is refreshed by the start-up sync.
        runBlocking {
            app.cache.saveAccessToken(grant.access)
            app.cache.saveRefreshToken(grant.refresh)
            app.refreshSession(null)
        }
        waitFor("@alice")
        assertNotEquals(grant.access, accessToken())

        // A 401 refreshes once and the user loads again.
        // The store first: the client's 401 is checked against the stored token.
        runBlocking { app.cache.saveAccessToken("stale") }
        app.api.accessToken = "stale"
        compose.waitUntil(10_000) { accessToken().let { it != "stale" && it == app.api.accessToken } }
        waitFor("@alice")
        compose.waitForIdle()

        // A refresh the server refuses signs out.
        runBlocking {
            app.cache.saveRefreshToken("unknown-refresh-token")
            app.cache.saveAccessToken("stale-again")
        }
        app.api.accessToken = "stale-again"
        waitFor("Token 登录")
        assertNull(accessToken())
    }

    @Test
    @Session("alice-personal-token")
    fun signOut() {
        waitFor("@alice")
        // What the account panel's sign-out runs (ScopeLaunchAction mode 0 → LogoutCoroutine).
        runBlocking { stub.app.signOut() }
        waitFor("Token 登录")
        val cache = stub.app.cache
        runBlocking {
            assertNull(cache.accessToken.first())
            assertEquals("", cache.username.first())
            // Sign-out clears the whole store: the server address and the start tab go too.
            assertNull(cache.apiServer.first())
            assertNotEquals("profile", cache.defaultTab.first())
        }
        assertNull(stub.app.api.accessToken)
    }
}
