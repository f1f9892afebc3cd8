package com.prireren.ywylite

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StubRule

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun startsWithTheThreeTabs() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("我的")).fetchSemanticsNodes().isNotEmpty() }
        listOf("浏览", "收藏", "我的").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
    }
}
