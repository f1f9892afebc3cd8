package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import app.cache.SetCollectionGridSettingAction
import com.prireren.ywylite.App
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.net.URL
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.dataStore
import storage.edit
import testing.StubRule

/** The 收藏 tab from MainActivity against the stub (the default start tab). */
@RunWith(RobolectricTestRunner::class)
class CollectionTabTest {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    private fun signIn() {
        // Signed in as the seed user alice (her personal token), as a sign-in leaves it.
        runBlocking {
            App.instance.cache.saveAccessToken("alice-personal-token")
            App.instance.cache.saveUsername("alice")
        }
        App.instance.api.accessToken = "alice-personal-token"
    }

    /** alice's collection of [subjectId] as the stub holds it, or null. */
    private fun stubCollection(subjectId: Int) =
        Json.parseToJsonElement(URL("${stub.stub.apiUrl}/v0/users/alice/collections?limit=50").readText())
            .jsonObject["data"]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { it["subject_id"]!!.jsonPrimitive.int == subjectId }

    private fun back() = compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun signedOutAsksToSignIn() {
        waitFor("未登录")
        compose.onNodeWithText("登录").assertExists()
    }

    @Test
    fun signedInShowsTheCollectionsByStatusAndTypeAsGridOrList() {
        signIn()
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
        runBlocking { App.instance.cache.context.dataStore.edit(SetCollectionGridSettingAction(true, null)) }
        compose.waitUntil(10_000) { gone("Star Wanderer") }
        assertTrue(!gone("星之漫游者"))
    }

    @Test
    fun collectDialogSavesAndRemoves() {
        signIn()
        // From 想看, alice's game opens its page; the dialog collects it as 在看.
        waitFor("星之旅人")
        compose.onNodeWithText("想看").performClick()
        waitFor("星之漫游者")
        compose.onNodeWithText("星之漫游者").performClick()
        waitFor("收藏")
        compose.onNodeWithText("收藏").performClick()
        waitFor("确定")
        compose.onNodeWithText("在看").performClick()
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0f, 0f..10f, 9)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(8f) }
        compose.onNode(hasSetTextAction()).performTextInput("好玩")
        compose.onNodeWithText("all").performClick()
        compose.onNodeWithText("RPG").performClick()
        compose.onNodeWithText("科幻").performClick()
        // The form is taller than the dialog: scrolled to its end, the rating shows whole.
        val rating = hasProgressBarRangeInfo(ProgressBarRangeInfo(8f, 0f..10f, 9))
        compose.onNode(hasScrollAction() and hasAnyDescendant(rating))
            .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 2000f) }
        val slider = compose.onNode(rating).fetchSemanticsNode()
        assertEquals(slider.size.height.toFloat(), slider.boundsInRoot.height, 0.5f)
        compose.onNodeWithText("确定").performClick()
        compose.waitUntil(10_000) { stubCollection(401)?.get("type")?.jsonPrimitive?.int == 3 }
        val saved = stubCollection(401)!!
        assertEquals(8, saved["rate"]!!.jsonPrimitive.int)
        assertEquals("好玩", saved["comment"]!!.jsonPrimitive.content)
        assertEquals(listOf("RPG", "科幻"), saved["tags"]!!.jsonArray.map { it.jsonPrimitive.content })
        // Back on the tab, 在看 now holds it.
        back()
        waitFor("在看")
        compose.onNodeWithText("在看").performClick()
        waitFor("星之漫游者")
        // 取消收藏 takes it out of the stub and the tab.
        compose.onNodeWithText("星之漫游者").performClick()
        // The page's button shows the saved status and rating.
        waitFor("在看 ★8")
        compose.onNodeWithText("在看 ★8").performClick()
        // A new rating for the collected subject shows on the button at once.
        waitFor("确定")
        compose.onNode(rating).performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        compose.onNodeWithText("确定").performClick()
        waitFor("在看 ★6")
        compose.onNodeWithText("在看 ★6").performClick()
        waitFor("取消收藏")
        compose.onNodeWithText("取消收藏").performClick()
        compose.waitUntil(10_000) { stubCollection(401) == null }
        back()
        waitFor("星之旅人")
        assertTrue(gone("星之漫游者"))
    }
}
