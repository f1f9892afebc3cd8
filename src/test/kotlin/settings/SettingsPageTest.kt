package settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.cache.SetStringSettingActionR
import com.prireren.ywylite.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.dataStore
import storage.edit
import testing.StubRule

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    // Until the profile tab lands, the page opens as the start tab.
    private val startAtSettings = object : ExternalResource() {
        override fun before() = runBlocking {
            stub.app.cache.context.dataStore.edit(SetStringSettingActionR("settings", null))
            Unit
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(startAtSettings).around(compose)

    @Test
    fun sectionsAndRows() {
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("深色模式")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("设置").assertExists()
        listOf("界面", "账号", "网络", "存储", "关于", "账号设置", "缓存管理", "代理设置", "API 地址", "GitHub").forEach {
            compose.onNodeWithText(it).performScrollTo()
        }
    }
}
