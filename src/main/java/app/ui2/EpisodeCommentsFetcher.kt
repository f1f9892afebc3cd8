package app.ui2

import com.prireren.ywylite.App

/**
 * Forwards one episode id to app.api.fetchPage, which answers that episode's comments. The result
 * is returned untyped as Any?.
 */
class EpisodeCommentsFetcher(val app: App) : suspend (Int) -> Any? {
    override suspend operator fun invoke(episodeId: Int): Any? = app.api.fetchPage(episodeId)
}
