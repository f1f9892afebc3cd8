package app.ui2

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.prireren.ywylite.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StubRule
import java.io.File

/** The 浏览 tab from MainActivity against the stub: explore, the schedule, search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class BrowseTabTest {
    private val stub = StubRule(seedWithMoreAnime(), startTab = "explore")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    /** Whether [a] comes before [b] in the grid: a row above, or the same row further left. */
    private fun before(a: String, b: String): Boolean {
        val p = compose.onNodeWithText(a).fetchSemanticsNode().boundsInRoot
        val q = compose.onNodeWithText(b).fetchSemanticsNode().boundsInRoot
        return p.top < q.top || p.top == q.top && p.left < q.left
    }

    @Test
    fun exploreByTypeAndSortPagesAtTheEnd() {
        // 动画 by rank: ranked subjects first, the unranked second season after them.
        waitFor("风之歌")
        assertTrue(before("星之旅人", "风之歌") && before("风之歌", "星之旅人 第二季"))
        // By date the newest comes first.
        compose.onNodeWithText("日期").performClick()
        compose.waitUntil(10_000) { runCatching { before("星之旅人 第二季", "星之旅人") }.getOrDefault(false) }
        // Scrolled to the end of the first page (30), the second one (8) is added.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(29)
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(37) }.isSuccess
        }
        // Another type shows its own subjects.
        compose.onNodeWithText("书籍").performClick()
        waitFor("海与猫")
        assertTrue(compose.onAllNodes(hasText("风之歌")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun scheduleShowsEachWeekdaysSubjects() {
        waitFor("风之歌")
        compose.onNodeWithContentDescription("放送").performClick()
        waitFor("星期一")
        // Each weekday's header comes right before its subjects.
        val week = listOf("星期一" to "风之町", "星期三" to "风之歌", "星期五" to "星之旅人 第二季")
        for ((i, pair) in week.withIndex()) {
            assertTrue(top(pair.first) < top(pair.second))
            if (i > 0) assertTrue(top(week[i - 1].second) < top(pair.first))
        }
    }

    @Test
    fun searchFindsNarrowsByTypeAndShowsTheEmptyResult() {
        waitFor("风之歌")
        compose.onNodeWithContentDescription("搜索").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("星")
        // The keyword alone, after the debounce: the matching subjects of every type.
        waitFor("旅人之星")
        waitFor("星之漫游者")
        // A subject and back: the search state comes back from its saved JSON (SearchUiStateSerializer).
        compose.onNodeWithText("星之漫游者").performClick()
        waitFor("在无尽星海中建造自己的航路。")
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("旅人之星")
        compose.onNode(hasSetTextAction() and hasText("星")).assertExists()
        // The 书籍 chip keeps only the book.
        compose.onNodeWithText("书籍").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("星之漫游者")).fetchSemanticsNodes().isEmpty() }
        waitFor("旅人之星")
        // A word no subject carries gives the empty result.
        compose.onNode(hasSetTextAction()).performTextReplacement("无此条目")
        waitFor("暂无数据")
    }

    companion object {
        /** The stub's seed plus 35 old, unranked anime, so explore's 30-subject pages run to two. */
        fun seedWithMoreAnime(): File {
            val seed = Json.parseToJsonElement(File("stubs/seed.json").readText()).jsonObject
            val extra = (1..35).map { n ->
                JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(1000 + n),
                        "type" to JsonPrimitive(2),
                        "name" to JsonPrimitive("Test Anime $n"),
                        "name_cn" to JsonPrimitive("测试动画 %02d".format(n)),
                        "date" to JsonPrimitive("1990-01-%02d".format(n % 28 + 1)),
                    )
                )
            }
            val subjects = JsonArray(seed.getValue("subjects").jsonArray + extra)
            return File.createTempFile("seed", ".json").apply {
                writeText(JsonObject(seed + ("subjects" to subjects)).toString())
                deleteOnExit()
            }
        }
    }
}
