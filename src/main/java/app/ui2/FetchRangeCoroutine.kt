package app.ui2

import com.prireren.ywylite.App

/**
 * Forwards the centre page, delta and max page to app.repository.fetchRange without changing them.
 */
class FetchRangeCoroutine(val app: App) : suspend (Int, Int, Int) -> Any? {
    override suspend operator fun invoke(centerPage: Int, delta: Int, maxPage: Int): Any? = app.repository.fetchRange(centerPage, delta, maxPage)
}
