package app.bangumi

import app.cache.cacheContext
import kotlinx.coroutines.withContext

internal class LogDump(private val api: ApiService) {
    /**
     * With no cookies, an empty string is still written. Expiry is written as its raw number.
     */
    suspend operator fun invoke() {
        // One tab-separated line per cookie.
        val content = api.sessionCookies.values.joinToString("\n") { cookie ->
            listOf(
                cookie.domain,
                cookie.name,
                cookie.value,
                cookie.expiresAt.toString(),
                cookie.path,
                cookie.secure,
                cookie.httpOnly,
                cookie.hostOnly,
            ).joinToString("\t")
        }
        withContext(cacheContext(api.context)) { writeLog(content) }
    }
}

/** Writes the dump to cookies.log in the cache folder of the surrounding cacheContext. */
private fun kotlinx.coroutines.CoroutineScope.writeLog(content: String) =
    java.io.File(coroutineContext[app.cache.CacheContext]!!.dir, "cookies.log").writeText(content)
