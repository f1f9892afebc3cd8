package app.ui2

import kotlinx.coroutines.delay

/** Waits 350 ms, then asks [refresher] to refresh. */
class DebounceRefreshJob(
    private val refresher: com.prireren.ywylite.App
) {
    public suspend fun run() {
        // Cancelling during this wait skips the refresh entirely.
        delay(350L)
        refresher.isSignedInAfterRefresh(null)
    }
}
