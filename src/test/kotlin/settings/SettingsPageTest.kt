/*
 * Drives the settings page of MainActivity against the stub, which opens it as the start tab, and
 * checks each control through the settings store. Rows are found by their text, scrolled into view
 * where possible and clicked. Sliders are addressed by their position among nodes that carry
 * progress-bar info. Results are read back from the cache's flows, the status-bar appearance, the
 * API client's base URL or the intents Robolectric recorded.
 */
package settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.view.WindowCompat
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.StubRule
import java.io.File

/** The settings page (issue 10), one test per job, from MainActivity against the stub. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPageTest {
    /**
     * startTab "settings" is written as the default-tab setting before launch, so the page is the
     * first screen.
     */
    private val stub = StubRule(startTab = "settings")
    private val compose = createAndroidComposeRule<MainActivity>()


    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * A getter, so every read goes through the App instance that StubRule reaches.
     */
    private val cache get() = stub.app.cache

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Clicks the first node showing the text, after waiting for it to appear and scrolling it into
     * view, then waits until Compose is idle.
     */
    private fun click(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text)[0].performScrollToIfPossible().performClick()
        compose.waitForIdle()
    }

    /**
     * A failed scroll is swallowed, so nodes outside a scrollable container can still be clicked.
     */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.performScrollToIfPossible() =
        apply { runCatching { performScrollTo() } }

    /**
     * Nodes are in tree order: index 0 is the font-size slider, and after the blur row unfolds,
     * indexes 1 and 2 are the blur and glass sliders.
     */
    private val sliders get() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))

    /**
     * Light status-bar appearance is the signal of the light theme: true in light mode, false
     * after dark is applied.
     */
    private fun lightStatusBar(): Boolean {
        val window = compose.activity.window
        return WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
    }

    @Test
    fun sectionsAndRows() {
        waitFor("深色模式")
        compose.onNodeWithText("设置").assertExists()
        listOf("界面", "账号", "账号设置", "网络", "API 地址", "Web 端地址", "代理设置", "存储", "缓存管理", "关于", "GitHub")
            .forEach { compose.onNodeWithText(it).performScrollTo() }
        // Each row opens its page, whose back arrow returns here.
        listOf("账号设置" to "未登录", "缓存管理" to "图片缓存", "代理设置" to "代理类型").forEach { (row, shown) ->
            click(row)
            waitFor(shown)
            compose.onNodeWithContentDescription("返回").performClick()
            waitFor("深色模式")
        }
    }

    @Test
    fun darkModeAppliesAtOnceAndAfterRestart() {
        waitFor("深色模式")
        // Starts in light mode; the store was cleared by StubRule.
        assertTrue(lightStatusBar())
        click("深色模式")
        // The first click opens the choices, the second picks dark.
        click("深色")
        compose.waitUntil(5_000) { !lightStatusBar() }
        assertEquals("dark", runBlocking { cache.theme.first() })
        // Recreating the activity checks that the stored theme, not only in-memory state, gives
        // the dark status bar.
        compose.activityRule.scenario.recreate()
        waitFor("深色模式")
        assertFalse(lightStatusBar())
    }

    @Test
    fun fontSizeScalesText() {
        waitFor("深色模式")
        // The unmerged tree gives the text node's own width rather than that of its row.
        fun width() = compose.onAllNodesWithText("GitHub", useUnmergedTree = true)[0].fetchSemanticsNode().size.width
        val before = width()
        // Drives the first slider through its SetProgress semantics action to 1.4.
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(1.4f) }
        compose.waitUntil(5_000) { runBlocking { cache.fontScale.first() } > 1.3f }
        // At scale 1.4 the text must grow past 1.3 times its old width; for example, a 100 px
        // label must pass 130 px.
        compose.waitUntil(5_000) { width() > before * 1.3 }
    }

    @Test
    fun wallpaperPickedBlurredAndRemoved() {
        val image = File(stub.app.cacheDir, "wall.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        click("背景图")
        val activity = shadowOf(compose.activity)
        // The row must have started a document-open request for a result.
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // Answers that request with RESULT_OK and the red image's file URI, as a document picker
        // would.
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        compose.waitUntil(5_000) { runBlocking { cache.backgroundUri.first() } == Uri.fromFile(image).toString() }
        // The blur and glass sliders unfold under their row.
        click("背景模糊度")
        // Three sliders: font size plus the blur and glass pair that unfolded.
        compose.waitUntil(5_000) { sliders.fetchSemanticsNodes().size == 3 }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(10f) }
        sliders[2].performSemanticsAction(SemanticsActions.SetProgress) { it(90f) }
        // Both values must reach the store.
        compose.waitUntil(5_000) { runBlocking { cache.backgroundBlur.first() == 10 && cache.navBarBlur.first() == 90 } }
        // With a wallpaper the row opens the sheet, which removes it.
        click("背景图")
        // Once a wallpaper is set, the same row opens a sheet instead of the picker.
        click("移除背景图")
        compose.waitUntil(5_000) { runBlocking { cache.backgroundUri.first() } == null }
        assertNull(runBlocking { cache.backgroundUri.first() })
    }

    @Test
    fun defaultTabAndCollectionStyleStored() {
        click("默认打开")
        click("收藏")
        // Choosing 收藏 stores the default tab as "collection".
        compose.waitUntil(5_000) { runBlocking { cache.defaultTab.first() } == "collection" }
        click("收藏页样式")
        click("列表")
        // Picking 列表 stores collectionGrid as false.
        compose.waitUntil(5_000) { !runBlocking { cache.collectionGrid.first() } }
        waitFor("列表")
        // The next start opens the chosen tab.
        compose.activityRule.scenario.onActivity { it.finish() }
        // Finishing the first activity and launching a new one shows that the stored default tab
        // decides which tab starts selected.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasText("收藏") and isSelected()).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun apiAddressChosenInItsDialog() {
        click("API 地址")
        // The stub (the stored address) answers; each listed server shows its result.
        waitFor("可连接")
        // Choosing the listed default server switches the live API client's base URL away from the
        // stub.
        click("api.bgm.tv（默认）")
        compose.waitUntil(5_000) { stub.app.api.baseUrl == "https://api.bgm.tv" }
        click("API 地址")
        // The first editable field in the dialog takes a custom address; typing the stub's URL and
        // confirming must point the client back at the stub and store that URL.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))[0].performTextInput(stub.stub.apiUrl)
        click("确定")
        compose.waitUntil(5_000) { stub.app.api.baseUrl == stub.stub.apiUrl }
        assertEquals(stub.stub.apiUrl, runBlocking { cache.apiServer.first() })
    }

    @Test
    fun aboutOpensTheProjectLink() {
        click("GitHub")
        // The GitHub row starts a view intent on the application context, which the application
        // shadow records.
        val started = shadowOf(stub.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://code.example/developer/project", started.dataString)
    }
}
