package app.ui2

import com.prireren.ywylite.App

/**
 * Forwards the subject id, offset and limit to app.api.subjectComments (a page of the subject's
 * comments) without changing them.
 */
class FetchRangeCoroutine(val app: App) : suspend (Int, Int, Int) -> Any? {
    override suspend operator fun invoke(centerPage: Int, delta: Int, maxPage: Int): Any? = app.api.subjectComments(centerPage, delta, maxPage)
}
