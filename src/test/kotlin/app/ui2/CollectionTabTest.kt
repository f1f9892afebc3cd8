package app.ui2

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cache.SetBooleanSettingAction
import com.prireren.ywylite.App
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.dataStore
import storage.edit
import testing.StubRule

/** The 收藏 tab from MainActivity against the stub (the default start tab). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class CollectionTabTest {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    @Test
    fun signedOutAsksToSignIn() {
        waitFor("未登录")
        compose.onNodeWithText("登录").assertExists()
    }

    @Test
    fun signedInShowsTheCollectionsByStatusAndTypeAsGridOrList() {
        // Signed in as the seed user alice (her personal token), as a sign-in leaves it.
        runBlocking {
            App.instance.cache.saveAccessToken("alice-personal-token")
            App.instance.cache.saveUsername("alice")
        }
        App.instance.api.accessToken = "alice-personal-token"
        // 在看 first: her anime; 看过: her book; 想看: her game.
        waitFor("星之旅人")
        assertTrue(gone("旅人之星"))
        compose.onNodeWithText("看过").performClick()
        waitFor("旅人之星")
        assertTrue(gone("星之旅人"))
        compose.onNodeWithText("想看").performClick()
        waitFor("星之漫游者")
        // Filtered to anime, 想看 holds nothing of hers; back to every type.
        compose.onNodeWithText("动画").performClick()
        waitFor("暂无收藏")
        compose.onNodeWithText("all").performClick()
        waitFor("星之漫游者")
        // The list (the collection-page-style setting's default) shows the card with the original
        // name as well; the grid shows the cover and name only.
        waitFor("Star Wanderer")
        runBlocking { App.instance.cache.context.dataStore.edit(SetBooleanSettingAction(true, null)) }
        compose.waitUntil(10_000) { gone("Star Wanderer") }
        assertTrue(!gone("星之漫游者"))
    }
}
