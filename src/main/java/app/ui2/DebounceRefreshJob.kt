package app.ui2

import kotlinx.coroutines.delay

/** Waits 350 ms, then asks [app] to refresh. */
class DebounceRefreshJob(
    private val app: com.prireren.ywylite.App
) {
    public suspend fun run() {
        // Cancelling during this wait skips the refresh entirely.
        delay(350L)
        app.isSignedInAfterRefresh(null)
    }
}
