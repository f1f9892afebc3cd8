package app.ui2

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import app.cache.PrefKeys
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.dataStore
import testing.StubRule

/** The 我的 tab against the stub: sign-in, the user and the timeline. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /** The app opens on the 我的 tab, with [session] stored (access, refresh token) when given. */
    private var session: Pair<String, String>? = null
    private val start = object : ExternalResource() {
        override fun before() = runBlocking {
            stub.app.cache.context.dataStore.edit { it[PrefKeys.SETTING_10] = "profile" }
            session?.let { (access, refresh) ->
                stub.app.cache.saveAccessToken(access)
                stub.app.cache.saveRefreshToken(refresh)
            }
            Unit
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(start).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun accessToken() = runBlocking { stub.app.cache.accessToken.first() }

    @Test
    fun tokenSignIn() {
        waitFor("Token 登录")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("wrong-token")
        compose.onNodeWithText("登录").performClick()
        waitFor("登录失败")
        assertNull(accessToken())

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("alice-personal-token")
        compose.onNodeWithText("登录").performClick()
        waitFor("@alice")
        compose.onNodeWithText("Alice 爱丽丝").assertExists()
        assertEquals("alice-personal-token", accessToken())
        assertEquals("", runBlocking { stub.app.cache.refreshToken.first() })
    }
}
