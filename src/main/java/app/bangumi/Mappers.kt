package app.bangumi

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.model.CharacterItem
import app.model.CommentItem
import app.model.Episode
import app.model.EpisodeComment
import app.model.InfoboxLink
import app.model.Review
import app.model.SubjectSmall
import app.model.TagInfo
import app.ui.ScreenState
import io.ktor.client.plugins.HttpRequestRetry
import kotlinx.serialization.json.Json

internal val titleHasText = { it: String -> it.isNotBlank() }

/**
 * Returns null unless the link is a root path or an http(s) URL with a non-blank label.
 * A root path is taken on the web root [webUrl].
 */
internal val infoboxLinkOf = fun(webUrl: String, match: MatchResult): InfoboxLink? {
    val url = match.groupValues[1].trim().let {
        when {
            it.startsWith("/") -> "$webUrl$it"
            it.startsWith("http://") || it.startsWith("https://") -> it
            else -> return null
        }
    }
    val label = ApiService.unescapeHtml(match.groupValues[2])
    if (label.isBlank()) return null
    return InfoboxLink(label, url)
}

/**
 * Null when group 1 is not a valid Int, including overflow.
 */
internal val matchedNumber = { it: MatchResult -> it.groupValues[1].toIntOrNull() }

internal val indexedText = { it: MatchResult -> it.range.first to ApiService.stripHtml(it.groupValues[1]) }

/**
 * Group 1 must be a decimal code; otherwise the result is an empty string. Codes above 0xFFFF are
 * cut to 16 bits by toChar.
 */
internal val decodeHtmlEntity = { m: MatchResult ->
    m.groupValues[1].toIntOrNull()?.let { it.toChar().toString() } ?: ""
}

/**
 * Unknown keys are dropped, and null or unknown enum values take the property default.
 */
internal val modelSerializer = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    isLenient = true
}

internal val hasText = { it: String -> it.isNotBlank() }

/**
 * Up to 2 retries, so 3 attempts in all. Each waits 500 ms plus up to 1000 ms of random jitter.
 */
internal val httpRetry: HttpRequestRetry.Configuration.() -> Unit = {
    maxRetries = 2
    retryOnExceptionIf(block = retryTransient)
    retryIf(block = retryServerError)
    constantDelay(millis = 500, randomizationMs = 1000)
}

/**
 * Item ids serve as lazy-list keys, so they must be unique within one list.
 * A tag has no id; its name is its key.
 */
val subjectItem = { it: SubjectSmall -> it.id }
val episodeItem = { it: Episode -> it.id }
val episodeCountItem = { it: Episode -> it.id }
val subjectLiteItem = { it: SubjectSmall -> it.id }

// Falls back to the default state when the saved JSON cannot be read; the two flags are never restored.
internal val restoreScreenState = { it: String ->
    runCatching { Json.decodeFromString(ScreenState.serializer(), it) }
        .getOrDefault(ScreenState())
        .copy(isLoading = false, isRefreshing = false)
}

val calendarItem = { it: SubjectSmall -> it.id }
val characterItem = { it: CharacterItem -> it.id }
val commentItem = { it: CommentItem -> it.id }
val episodeCommentItem = { it: EpisodeComment -> it.id }
val reviewItem = { it: Review -> it.id }
val trendItem = { it: SubjectSmall -> it.id }
val tagItem = { it: TagInfo -> it.name }

/**
 * Makes the item span every column of its grid row.
 */
internal val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

/** The key lambdas above as a list's `items(list, key)` takes them: element in, key out. */
typealias Mappers = (Any?) -> Any?
