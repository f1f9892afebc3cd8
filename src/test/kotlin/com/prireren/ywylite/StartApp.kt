/*
 * Launches MainActivity against the stub server, clicks through a list of texts, then saves what
 * is on screen. The texts come from the comma-separated taps system property. Each tap waits for
 * its text and clicks the first node showing it. The unmerged semantics tree goes to screen.txt
 * and a PixelCopy of the window to screen.png, both under target/screen.
 */
package com.prireren.ywylite

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.StubRule
import java.io.File

/**
 * The README's start command: MainActivity against the stub server, then the taps given in
 * -Dtaps (texts, comma-separated), then what the screen shows to target/screen/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    @Test
    fun start() {
        // A 20-second wait for the tab label before any tap is tried.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("我的")).fetchSemanticsNodes().isNotEmpty() }
        // Splitting on commas and dropping blanks means an unset property, or an input such as
        // "a,,b", yields no empty taps.
        System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach { text ->
            compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(text))[0].performClick()
            compose.waitForIdle()
        }
        // A fixed pause, then another idle wait, before the tree and the pixels are captured.
        Thread.sleep(500)
        compose.waitForIdle()
        // The path is relative to the working directory, and the folder is created if missing;
        // each run overwrites both files.
        val out = File("target/screen").apply { mkdirs() }
        // Int.MAX_VALUE as the depth prints every level of the unmerged tree.
        File(out, "screen.txt").writeText(compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
        val window = compose.activity.window
        val view = window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        // Idling the main looper runs what the PixelCopy request posted to that handler before the
        // bitmap is compressed.
        shadowOf(Looper.getMainLooper()).idle()
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: wrote ${File(out, "screen.txt").absolutePath} and screen.png")
    }
}
