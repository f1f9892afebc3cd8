package app.ui2

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import com.prireren.ywylite.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StubRule
import java.io.File

/** The tag cloud and the subjects of a tag, from MainActivity against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class TagScreensTest {
    private val stub = StubRule(seedWithTags(), startTab = "explore")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** Explore's tag button: the tag cloud of the chosen type (动画). */
    private fun openTagCloud() {
        waitFor("风之歌")
        compose.onNodeWithContentDescription("标签").performClick()
        waitFor("时间 旅行")
    }

    @Test
    fun tagCloudShowsCountsFiltersAndPages() {
        openTagCloud()
        // Each tag with its count: 30 subjects carry 时间 旅行 a hundred times each.
        waitFor("3000")
        // The second page (标签13 on) comes at the end of the grid.
        // Index 20 (past page one's 20 tags) can come a moment after the counts show.
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(20) }.isSuccess
        }
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(32) }.isSuccess
        }
        waitFor("标签25")
        // The filter keeps the loaded tags that contain the words, ignoring case and spaces round.
        compose.onNodeWithContentDescription("搜索标签").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(" 标签2 ")
        gone("标签13")
        waitFor("标签25")
    }

    @Test
    fun aTagWithASpaceOpensItsSubjectsWhichPage() {
        openTagCloud()
        compose.onNodeWithText("时间 旅行").performClick()
        waitFor("标签动画 01")
        // 24 to a page: the last six come at the end of the grid.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(23)
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(29) }.isSuccess
        }
        waitFor("标签动画 30")
    }

    companion object {
        /** The stub's seed plus 30 anime carrying the tag 时间 旅行, 25 of them one more tag each. */
        fun seedWithTags(): File {
            val seed = Json.parseToJsonElement(File("stubs/seed.json").readText()).jsonObject
            fun tag(name: String, count: Int) = JsonObject(mapOf("name" to JsonPrimitive(name), "count" to JsonPrimitive(count)))
            val extra = (1..30).map { n ->
                val tags = listOfNotNull(tag("时间 旅行", 100), if (n <= 25) tag("标签%02d".format(n), 1) else null)
                JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(2000 + n),
                        "type" to JsonPrimitive(2),
                        "name" to JsonPrimitive("Tag Anime $n"),
                        "name_cn" to JsonPrimitive("标签动画 %02d".format(n)),
                        "date" to JsonPrimitive("1990-02-%02d".format(n % 28 + 1)),
                        "tags" to JsonArray(tags),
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
