package app.ui2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.espresso.Espresso
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StubRule

/** Marking progress on the subject page, signed in as alice (Robolectric's default screen). */
@RunWith(RobolectricTestRunner::class)
class SubjectProgressTest {
    private val stub = StubRule(startTab = "explore", token = "alice-personal-token")
    private val start = object : ExternalResource() {
        override fun before() = runBlocking {
            SubjectScreens.stateCache.clear()
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(start).around(compose)

    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun shown(text: String): SemanticsNodeInteraction {
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text))
        return compose.onNodeWithText(text)
    }

    @Test
    fun markWatchedUpToAnEpisodeOnceCollected() {
        // The sequel, through the related subjects of the first season.
        waitFor("星之旅人")
        compose.onNodeWithText("星之旅人").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("人评分", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        shown("续集")
        compose.onNodeWithText("星之旅人 第二季").performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("634 人评分")).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText("人评分", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
        // Not in a collection yet: the guard says so and nothing is marked.
        shown("3").performClick()
        compose.onNodeWithText("本集及之前全部标为看过").performClick()
        waitFor("收藏条目后才能标记进度")
        // Back closes the sheet (the key reaches its window once that has focus).
        val sheetOpen = { compose.onAllNodes(hasText("本集及之前全部标为看过")).fetchSemanticsNodes().isNotEmpty() }
        repeat(5) { if (sheetOpen()) { Espresso.pressBack(); compose.waitForIdle() } }
        assertTrue(!sheetOpen())
        // Collected (the dialog's first status, 在看), marking up to episode 3 marks 1-3.
        shown("收藏").performClick()
        compose.onNodeWithText("确定").performClick()
        shown("在看")
        shown("3").performClick()
        compose.onNodeWithText("本集及之前全部标为看过").performClick()
        waitFor("已标记看到第 3 话")
        compose.onNodeWithText("取消看过").assertExists()
        val marks = stub.stub.data.episodeMarks.getValue("alice")
        assertEquals(listOf(2, 2, 2, null), (1021..1024).map { marks[it] })
        // The sheet's toggle (EpisodeCallbackAction) takes episode 3 back off the watched list.
        compose.onNodeWithText("取消看过").performClick()
        waitFor("看过")
        assertEquals(listOf(2, 2, null, null), (1021..1024).map { marks[it] })
    }
}
