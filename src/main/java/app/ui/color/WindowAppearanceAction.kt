package app.ui.color

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/**
 * Sets the status bar icon appearance of the activity window hosting [view].
 */
class WindowAppearanceAction(val view: View, val darkTheme: Boolean) :
    () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless the view's context is an Activity.
        val window = (view.context as Activity).window
        // Dark icons on a light theme, light icons on a dark one.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
    }
}
