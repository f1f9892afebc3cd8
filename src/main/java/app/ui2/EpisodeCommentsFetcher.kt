package app.ui2

import com.prireren.ywylite.App

/**
 * Forwards one episode id to app.api.episodeComments, which answers that episode's comments. The result
 * is returned untyped as Any?.
 */
class EpisodeCommentsFetcher(val app: App) : suspend (Int) -> Any? {
    override suspend operator fun invoke(episodeId: Int): Any? = app.api.episodeComments(episodeId)
}
