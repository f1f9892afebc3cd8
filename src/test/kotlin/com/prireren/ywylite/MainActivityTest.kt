/*
 * Checks the main screen started against the stub server: the three tab labels appear, and a
 * wallpaper written to the settings store shows through the tab bar. Both tests wait for the tabs
 * first. The wallpaper test then samples one screen pixel through PixelCopy before and after
 * storing an image URI, and compares its red and green channels.
 */
package com.prireren.ywylite

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.cache.SetBackgroundUriSettingAction
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import storage.dataStore
import storage.edit
import testing.StubRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * Chained outside the compose rule, so the API settings point at the stub before MainActivity
     * launches.
     */
    private val stub = StubRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(stub).around(compose)

    /**
     * "我的" is one of the tab labels, so any node carrying it means the tab bar has been composed.
     */
    private fun waitForTabs() =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("我的")).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startsWithTheThreeTabs() {
        waitForTabs()
        listOf("浏览", "收藏", "我的").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
    }

    /** A pixel of the tab bar, left of its first item. */
    private fun barPixel(): Int {
        val window = compose.activity.window
        val view = window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The request posts to the main-looper handler, and idling that looper under Robolectric
        // runs whatever was posted before the bitmap is read.
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // Two pixels in from the left and six up from the bottom edge of the window, inside the
        // bar.
        return bitmap.getPixel(2, view.height - 6)
    }

    @Test
    fun withAWallpaperTheTabBarIsGlass() {
        waitForTabs()
        // With no wallpaper, red exceeds green by less than 40, so the bar is not reddish to start
        // with; each call takes a fresh copy.
        assert(Color.red(barPixel()) - Color.green(barPixel()) < 40)
        val image = File(stub.app.cacheDir, "wall.png")
        image.outputStream().use {
            // An 8×8 solid red PNG in the app's cache directory, readable through a file URI.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        runBlocking {
            // Writes the background URI straight into the settings store, so the running activity
            // has to pick the change up from the store.
            stub.app.cache.context.dataStore.edit(SetBackgroundUriSettingAction(Uri.fromFile(image).toString(), null))
        }
        // The red wallpaper shows through the bar, under its light tint.
        compose.waitUntil(10_000) { barPixel().let { Color.red(it) - Color.green(it) > 60 } }
    }
}
