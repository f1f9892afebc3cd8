package app.ui2

import com.prireren.ywylite.App

/**
 * Forwards the subject id, offset and limit to app.api.subjectComments (a page of the subject's
 * comments) without changing them.
 */
class SubjectCommentsFetcher(val app: App) : suspend (Int, Int, Int) -> Any? {
    override suspend operator fun invoke(subjectId: Int, offset: Int, limit: Int): Any? = app.api.subjectComments(subjectId, offset, limit)
}
