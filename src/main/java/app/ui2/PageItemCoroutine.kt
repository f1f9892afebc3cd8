package app.ui2

import com.prireren.ywylite.App

/**
 * Forwards one page number to app.repository.fetchPage. The result is returned untyped as Any?.
 */
class PageItemCoroutine(val app: App) : suspend (Int) -> Any? {
    override suspend operator fun invoke(page: Int): Any? = app.repository.fetchPage(page)
}
