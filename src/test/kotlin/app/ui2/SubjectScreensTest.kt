package app.ui2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.StubRule
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The subject page from MainActivity against the stub: opened from explore, signed in as alice.
 * Marking progress (the collect dialog) is in SubjectProgressTest, on Robolectric's default
 * screen: at this size a dialog with a text field never lets Compose go idle under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SubjectScreensTest {
    private val stub = StubRule(seedWithMoreComments(), startTab = "explore", token = "alice-personal-token")
    private val start = object : ExternalResource() {
        override fun before() = runBlocking {
            // The page's state cache lives as long as the process; each test starts without it.
            SubjectScreens.stateCache.clear()
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(start).around(compose)

    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The page's node with [text], scrolled into view. */
    private fun shown(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text, substring))
        return compose.onNodeWithText(text, substring)
    }

    private fun open(name: String) {
        waitFor(name)
        compose.onNodeWithText(name).performClick()
        waitFor("人评分", substring = true)
    }

    private fun lastBrowsed(): String? = shadowOf(compose.activity).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun detailShowsEverySectionAndLeadsToTagsAndRelated() {
        open("星之旅人")
        compose.onNodeWithText("Hoshi no Tabibito").assertExists()
        compose.onNodeWithText("动画").assertExists()
        compose.onNodeWithText("★7.8").assertExists()
        compose.onNodeWithText("634 人评分").assertExists()
        // The air date, read from the subject's "date".
        compose.onNodeWithText("2024年4月5日").assertExists()
        shown("少女秋与机器人伙伴驾驶旧飞船", substring = true)
        shown("导演: 山田一郎、川上二郎")
        shown("主角 · CV 佐藤舞").performClick()
        assertTrue(lastBrowsed()!!.endsWith("/character/5001"))
        shown("续集")
        // A related subject opens its own page; back returns.
        compose.onNodeWithText("星之旅人 第二季").performClick()
        waitFor("第二季", substring = true)
        compose.onAllNodes(hasContentDescription("返回"))[0].performClick()
        // A tag opens the subjects of that tag.
        shown("科幻 210").performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasText("人评分", substring = true)).fetchSemanticsNodes().isEmpty() &&
                compose.onAllNodes(hasText("星之旅人 第二季")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aTapUnfoldsTheSummaryAndAnotherFoldsIt() {
        open("星之旅人")
        val summary = "少女秋与机器人伙伴驾驶旧飞船"
        shown(summary, substring = true)
        assertEquals(3, maxLines(summary))
        compose.onNodeWithText(summary, substring = true).performClick()
        assertEquals(Int.MAX_VALUE, maxLines(summary))
        compose.onNodeWithText(summary, substring = true).performClick()
        assertEquals(3, maxLines(summary))
    }

    /** The line limit the text holding [text] was laid out with. */
    private fun maxLines(text: String): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(text, substring = true, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.maxLines
    }

    @Test
    fun commentsLoadPageByPage() {
        open("星之旅人")
        shown("画面很美，结尾有点仓促。")
        // A rating shows as that many stars: hana rated 9.
        shown("\u2605".repeat(9))
        // The first page holds the 20 newest; the oldest comes with the second.
        assertTrue(compose.onAllNodes(hasText("补充评论 5")).fetchSemanticsNodes().isEmpty())
        shown("加载更多评论").performClick()
        shown("补充评论 5")
        // A nickname opens the user's page on the web address.
        shown("kumo").performClick()
        assertEquals(stub.stub.webUrl + "/user/kumo", lastBrowsed())
    }

    @Test
    fun anEpisodeShowsItsReplies() {
        open("星之旅人")
        // The first cell "1" is episode 1 (a special further on is numbered 1 too).
        shown("1")
        compose.onAllNodes(hasText("1"))[0].performClick()
        waitFor("第一集的星空作画太好了")
        compose.onNodeWithText("当集评论 (11)").assertExists()
        compose.onNodeWithText("#2 2024-04-05 16:40").assertExists()
    }

    @Test
    fun menuOpensTheWebPageAndSavesTheCover() {
        open("星之旅人")
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("在浏览器中查看").performClick()
        assertEquals(stub.stub.webUrl + "/subject/101", lastBrowsed())

        val resolver = shadowOf(compose.activity.contentResolver)
        // The MediaStore answers the test's first image insert with .../1; the JPEG goes to this stream.
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
        compose.onNodeWithContentDescription("更多").performClick()
        compose.onNodeWithText("保存封面").performClick()
        // Coil loads the cover through the main looper, which is run here frame by frame.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        assertEquals("已保存到相册 Pictures/ywylite", ShadowToast.getTextOfLatestToast())
        val insert = resolver.insertStatements.single()
        assertEquals("Pictures/ywylite", insert.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // A JPEG was written.
        assertEquals(0xFF.toByte(), saved.toByteArray()[0])
        assertEquals(0xD8.toByte(), saved.toByteArray()[1])
    }

    companion object {
        /** The stub's seed plus 21 comments on subject 101, so its comments run to two pages of 20. */
        fun seedWithMoreComments(): File {
            val seed = Json.parseToJsonElement(File("stubs/seed.json").readText()).jsonObject
            val extra = (5..25).map { n ->
                JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(100 + n), "subject_id" to JsonPrimitive(101),
                        "username" to JsonPrimitive("user$n"), "comment" to JsonPrimitive("补充评论 $n"),
                        "rate" to JsonPrimitive(6), "time" to JsonPrimitive("2024-01-%02dT00:00:00Z".format(n)),
                    ),
                )
            }
            val comments = JsonArray(seed.getValue("comments").jsonArray + extra)
            return File.createTempFile("seed", ".json").apply {
                writeText(JsonObject(seed + ("comments" to comments)).toString())
                deleteOnExit()
            }
        }
    }
}
