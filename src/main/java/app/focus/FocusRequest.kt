package app.focus

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester.requestFocus for the Java files (its default argument is a FocusDirection). */
object FocusRequest {
    @JvmStatic
    fun request(requester: FocusRequester) {
        requester.requestFocus()
    }
}
