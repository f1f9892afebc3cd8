package app.ui.color

import android.app.Activity
import android.os.Build
import android.view.View
import f1.N_2
import f1.O_2
import f1.P_2
import f1.g_2

/**
 * Sets the status bar icon appearance of the activity window hosting [view].
 */
class WindowAppearanceAction(val view: View, val lightStatusBars: Boolean) :
    () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless the view's context is an Activity.
        val window = (view.context as Activity).window
        if (Build.VERSION.SDK_INT >= 30) {
            g_2(view).g = view
        }
        // API 35+, 30–34 and older each get their own controller; b0 receives the inverse of
        // lightStatusBars.
        val sdk = Build.VERSION.SDK_INT
        (if (sdk >= 35) P_2(window) else if (sdk >= 30) O_2(window) else N_2(window)).b0(!lightStatusBars)
    }
}
