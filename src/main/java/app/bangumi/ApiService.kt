package app.bangumi

import android.content.Context
import app.model.CalendarDay
import app.model.CharacterItem
import app.model.CollectionModifyPayload
import app.model.CommentResponse
import app.model.Episode
import app.model.EpisodeCollection
import app.model.EpisodeComment
import app.model.EpisodeStatusUpdate
import app.model.EpisodeStatusUpdateSerializer
import app.model.InfoboxItem
import app.model.OAuthToken
import app.model.PagedEpisode
import app.model.PagedEpisodeCollection
import app.model.PagedSubject
import app.model.PagedUserCollection
import app.model.Rating
import app.model.RelatedSubject
import app.model.SearchFilter
import app.model.SearchRequest
import app.model.Subject
import app.model.SubjectImages
import app.model.SubjectSmall
import app.model.TagBrowsePage
import app.model.TagIndexPage
import app.model.TagInfo
import app.model.TimelineEntry
import app.model.TimelineSubItem
import app.model.User
import app.model.UserCollection
import app.net.AppProxySelector
import app.net.HeaderInterceptor
import com.prireren.ywylite.App
import io.ktor.client.HttpClient
import io.ktor.client.engine.KTOR_DEFAULT_USER_AGENT
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import io.ktor.util.InternalAPI
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import network.AuthException
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import resolver.HostResolver

/**
 * The app's one client for its two servers: the REST API at [baseUrl] and the web site at [webUrl]
 * (sign-in, captcha, and the HTML pages read below). Reached as `App.api`.
 *
 * Every request carries `Authorization: Bearer <accessToken>` when there is a token. A 401 hands
 * the rejected token to [tokenCallback]; a GET that fails with an exception or a 5xx is tried
 * again (see httpRetry).
 */
@OptIn(InternalAPI::class)
class ApiService(
    /** The app; the network cache lives in its cache directory. */
    val context: Context = App.instance,
) {
    /** API root without a trailing slash (the "API 地址" setting). */
    @Volatile
    var baseUrl: String = DEFAULT_BASE_URL

    /** Web root without a trailing slash (the "Web 端地址" setting). */
    @Volatile
    var webUrl: String = DEFAULT_WEB_URL

    val json: Json = modelSerializer

    /** The signed-in access token as it changes; the account loader (refresh) follows it. */
    val accessTokenFlow = MutableStateFlow<String?>(null)

    var accessToken: String?
        get() = accessTokenFlow.value
        set(value) {
            accessTokenFlow.value = value
        }

    @Volatile
    var refreshToken: String? = null

    /** The signed-in user, as last loaded. */
    @Volatile
    var user: User? = null

    /** Told the rejected access token when a request is answered 401 (App refreshes it). */
    @Volatile
    var tokenCallback: ((String?) -> Unit)? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Answers about subjects kept in memory by request, until cleared (sign-out clears it). */
    val cache = ConcurrentHashMap<String, Any>()

    /** The web session's cookies, by domain, path and name. */
    val sessionCookies = ConcurrentHashMap<String, Cookie>()

    @Volatile
    private var proxyConfig: ProxyConfig? = null

    private val cookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                val key = "${cookie.domain};${cookie.path};${cookie.name}"
                if (cookie.expiresAt < System.currentTimeMillis()) sessionCookies.remove(key) else sessionCookies[key] = cookie
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            sessionCookies.values.removeAll { it.expiresAt < now }
            return sessionCookies.values.filter { it.matches(url) }
        }
    }

    /** Shared by the Ktor client below and cloned by ProxyLatencyTest. */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "network_cache"), NETWORK_CACHE_BYTES))
        // Ktor names itself on a request without an agent; that name is dropped so HeaderInterceptor gives the app's.
        .addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(
                if (request.header("User-Agent") != KTOR_DEFAULT_USER_AGENT) request
                else request.newBuilder().removeHeader("User-Agent").build()
            )
        }
        .addInterceptor(HeaderInterceptor(1))
        .proxySelector(AppProxySelector())
        .proxyAuthenticator { route, response -> proxyConfig?.authenticator?.authenticate(route, response) }
        .dns(HostResolver(3))
        .cookieJar(cookieJar)
        // Ktor follows GET redirects itself; a login form's or an authorization's redirect is read, not followed.
        .followRedirects(false)
        .followSslRedirects(false)
        .build()

    val client: HttpClient = HttpClient(OkHttp) {
        engine { preconfigured = okHttpClient }
        expectSuccess = true
        install(HttpRequestRetry, httpRetry)
        val plugins = PluginInstaller(this@ApiService)
        HttpResponseValidator { plugins.installValidator(this) }
        install(ContentNegotiation) { plugins.registerJson(this) }
        defaultRequest {
            // Read on every request, so a changed setting or token takes effect at once.
            TipFormatter(baseUrl.trimEnd('/') + "/").invoke(this)
            accessToken?.takeIf { it.isNotBlank() }?.let { header(HttpHeaders.Authorization, "Bearer $it") }
        }
    }

    /** Every failed response passes here; a 401 reaches [tokenCallback]. Always rethrows. */
    fun handleRequestFailure(cause: Throwable, request: HttpRequest): Nothing =
        UnauthorizedHandler(this).handleUnauthorized(cause)

    /**
     * Sends every later connection through the given proxy, or the system's choice when
     * disabled or without a host. A non-empty [user] answers the proxy's challenge.
     */
    fun updateProxy(enabled: Boolean, host: String, user: String, port: Int, protocol: String, password: String) {
        val config = if (enabled && host.isNotBlank()) {
            val type = if (protocol.uppercase(Locale.ROOT) == "SOCKS") Proxy.Type.SOCKS else Proxy.Type.HTTP
            val authenticator = if (user.isEmpty()) null else Authenticator { _, response ->
                response.request.newBuilder().header("Proxy-Authorization", Credentials.basic(user, password)).build()
            }
            ProxyConfig(Proxy(type, InetSocketAddress.createUnresolved(host, port)), authenticator)
        } else {
            null
        }
        proxyConfig = config
        app.proxy.ProxyConfig.proxy = config?.proxy
        // Open connections went the old way.
        okHttpClient.connectionPool.evictAll()
    }

    /** Keeps [user] on the account of the current access token; runs until cancelled. */
    suspend fun refresh() = LoadAccountCoroutine(this).loadAccount()

    // ---- sign-in (web root) ----

    /** The captcha of the web session; its answer goes to [login]. */
    suspend fun fetchCaptchaImage(): ByteArray = client.get("$webUrl/signup/captcha").readBytes()

    /**
     * Signs in on the web login form (same session as the captcha), lets the signed-in session
     * authorize, and trades the code for tokens. A refused form throws [AuthException] with the
     * site's message.
     */
    suspend fun login(email: String, password: String, captcha: String): OAuthToken {
        val page = client.get("$webUrl/login").bodyAsText()
        val formhash = FORM_HASH.find(page)?.groupValues?.get(1) ?: throw AuthException("登录页缺少 formhash")
        val form = client.submitForm(
            "$webUrl/FollowTheRabbit",
            Parameters.build { AppNavigationLambda(formhash, email, password, captcha, 0).invoke(this) },
        ) { expectSuccess = false }
        if (form.status != HttpStatusCode.Found) throw AuthException(refusalOf(form))
        val authorize = client.submitForm("$webUrl/oauth/authorize", parameters { append("response_type", "code") }) {
            expectSuccess = false
        }
        val code = authorize.headers[HttpHeaders.Location]?.let { CODE.find(it)?.groupValues?.get(1) }
            ?: throw AuthException(refusalOf(authorize))
        return token(parameters {
            append("grant_type", "authorization_code")
            append("code", code)
        })
    }

    /** New tokens for a refresh token; a refused one throws [AuthException]. */
    suspend fun renewTokens(refreshToken: String): OAuthToken = token(parameters {
        append("grant_type", "refresh_token")
        append("refresh_token", refreshToken)
    })

    /** The token endpoint answers 400 or 401 to a code or refresh token it does not take. */
    private suspend fun token(form: Parameters): OAuthToken {
        val response = client.submitForm("$webUrl/oauth/access_token", form) { expectSuccess = false }
        if (response.status == HttpStatusCode.BadRequest || response.status == HttpStatusCode.Unauthorized) {
            val answer = runCatching { response.body<JsonObject>() }.getOrNull()
            throw AuthException(
                answer?.get("error_description")?.jsonPrimitive?.contentOrNull
                    ?: answer?.get("error")?.jsonPrimitive?.contentOrNull
                    ?: "HTTP ${response.status.value}"
            )
        }
        check(response.status.isSuccess()) { "HTTP ${response.status.value}" }
        val token = response.body<OAuthToken>()
        if (token.accessToken.isBlank()) throw AuthException("no access token")
        return token
    }

    private suspend fun refusalOf(response: HttpResponse): String =
        REFUSAL.find(response.bodyAsText())?.let { htmlToText(it.groupValues[1]) }?.takeIf { it.isNotBlank() }
            ?: "HTTP ${response.status.value}"

    // ---- REST API (API root) ----

    /** The signed-in user (GET /v0/me); also kept as [user]. */
    suspend fun fetchCurrentUser(): User = client.get("v0/me").body<User>().also { user = it }

    suspend fun subject(id: Int): Subject = cached("subject/$id") { client.get("v0/subjects/$id").body() }

    /** All episodes of a subject, every page. */
    suspend fun episodes(id: Int): List<Episode> = cached("episodes/$id") {
        val all = ArrayList<Episode>()
        do {
            val page = client.get("v0/episodes") {
                parameter("subject_id", id)
                parameter("limit", PAGE_LIMIT)
                parameter("offset", all.size)
            }.body<PagedEpisode>()
            all += page.data
        } while (page.data.isNotEmpty() && all.size < page.total)
        all
    }

    /** The subjects related to a subject. */
    suspend fun relatedSubjects(id: Int): List<RelatedSubject> =
        cached("related/$id") { client.get("v0/subjects/$id/subjects").body() }

    /** The characters of a subject with their actors. */
    suspend fun characters(id: Int): List<CharacterItem> =
        cached("characters/$id") { client.get("v0/subjects/$id/characters").body() }

    /** One kind of a subject's related entries ("characters", "subjects", ...) as the server sends it. */
    suspend fun fetchEntity(id: Int, type: String): JsonElement =
        client.get("v0/subjects/$id/${type.encodeURLPathPart()}").body()

    /** The subject an episode belongs to, 0 when the answer names none. */
    suspend fun episodeSubjectId(id: Int): Int =
        client.get("v0/episodes/$id").body<JsonObject>()["subject_id"]?.jsonPrimitive?.intOrNull ?: 0

    /** Subjects matching a keyword, optionally of the given types, [SEARCH_LIMIT] from [offset]. */
    suspend fun search(keyword: String, types: List<Int>?, offset: Int): PagedSubject =
        client.post("v0/search/subjects") {
            parameter("limit", SEARCH_LIMIT)
            parameter("offset", offset)
            contentType(ContentType.Application.Json)
            setBody(SearchRequest(keyword, types?.let { SearchFilter(type = it) }))
        }.body()

    /** Subjects of one type by category, sort, year and month (see browseQuery). */
    suspend fun browse(type: Int, cat: String, sort: String?, year: Int?, month: Int?, offset: Int, limit: Int): PagedSubject =
        client.get("v0/subjects") { url(browseQuery(type, cat, sort, year, month, offset, limit)) }.body()

    /** A user's collections ("-" = the signed-in user), optionally of one subject type and collection type. */
    suspend fun userCollection(username: String, subjectType: Int?, type: Int?, offset: Int, limit: Int): PagedUserCollection =
        client.get("v0/users/${username.encodeURLPathPart()}/collections") {
            url(subjectQuery(subjectType, type, offset, limit))
        }.body()

    /**
     * Adds or changes the signed-in user's collection of a subject: [type] is sent as the
     * collection type (0 takes the subject out), with the rating, comment and tags given.
     */
    suspend fun collect(subjectId: Int, type: Int, rating: Int?, comment: String?, tags: List<String>?) {
        client.post("v0/users/-/collections/$subjectId") {
            contentType(ContentType.Application.Json)
            setBody(CollectionModifyPayload(type = type, rate = rating, comment = comment, tags = tags))
        }
    }

    /** Changes the comment and tags (space-separated) of a collected subject; answers the collection. */
    suspend fun updateComment(subjectId: Int, comment: String, tagText: String): UserCollection =
        client.patch("v0/users/-/collections/$subjectId") {
            contentType(ContentType.Application.Json)
            setBody(CollectionModifyPayload(comment = comment, tags = tagText.split(WHITESPACE).filter(hasText)))
        }.body()

    /** Marks the subject's first [epNo] main episodes watched (the older watched_eps call). */
    suspend fun markWatchedUpTo(subjectId: Int, epNo: Int) {
        client.submitForm("subject/$subjectId/update/watched_eps", parameters { append("watched_eps", epNo.toString()) })
    }

    /** Sets the signed-in user's mark on one episode (2 = watched). */
    suspend fun updateEpisodeCollection(id: Int, type: Int) {
        client.put("v0/users/-/collections/-/episodes/$id") {
            setBody(TextContent(json.encodeToString(EpisodeStatusUpdateSerializer, EpisodeStatusUpdate(type)), ContentType.Application.Json))
        }
    }

    /** The signed-in user's marks on every episode of a subject, optionally of one episode type. */
    suspend fun getEpisodeCollections(subjectId: Int, episodeType: Int?): List<EpisodeCollection> {
        val all = ArrayList<EpisodeCollection>()
        do {
            val page = client.get("v0/users/-/collections/$subjectId/episodes") {
                episodeType?.let { parameter("episode_type", it) }
                parameter("limit", PAGE_LIMIT)
                parameter("offset", all.size)
            }.body<PagedEpisodeCollection>()
            all += page.data
        } while (page.data.isNotEmpty() && all.size < page.total)
        return all
    }

    /** The week's airing calendar. */
    suspend fun getCalendar(): List<CalendarDay> = client.get("calendar").body()

    /** A page of a subject's comments: [limit] from [offset]. */
    suspend fun subjectComments(subjectId: Int, offset: Int, limit: Int): CommentResponse =
        client.get("v0/subjects/$subjectId/comments") {
            parameter("offset", offset)
            parameter("limit", limit)
        }.body()

    // ---- HTML pages (web root); the shape is written at the top of stubs/kotlin/stubs/WebRoutes.kt ----

    /** The infobox of a subject's web page, with the links in each row. */
    suspend fun webInfobox(id: Int): List<InfoboxItem> = cached("infobox/$id") {
        val html = client.get("$webUrl/subject/$id").bodyAsText()
        val box = INFOBOX.find(html)?.groupValues?.get(1) ?: ""
        INFOBOX_ROW.findAll(box).map { row ->
            val body = row.groupValues[1]
            val tip = TIP.find(body)
            val key = tip?.let { stripHtml(it.groupValues[1]).trimEnd(':', ' ') } ?: ""
            val value = htmlToText(tip?.let { body.removeRange(it.range) } ?: body)
            val links = LINK.findAll(body).mapNotNull { infoboxLinkOf(webUrl, it) }.toList()
            InfoboxItem(key, JsonPrimitive(value), links)
        }.filter { it.key.isNotEmpty() }.toList()
    }

    /** The replies under an episode (its web page), oldest first. */
    suspend fun episodeComments(id: Int): List<EpisodeComment> {
        val html = client.get("$webUrl/ep/$id").bodyAsText()
        return REPLY.findAll(html).map { m ->
            val (post, floor, avatar, username, nickname, time, text) = m.destructured
            EpisodeComment(
                post.toInt(), URLDecoder.decode(username, "UTF-8"), stripHtml(nickname), avatar, floor.toInt(),
                stripHtml(time), htmlToText(text),
            )
        }.toList()
    }

    /** One page of a type's tag index ("anime", "book", ...), most used first. */
    suspend fun getTagIndex(page: Int, cat: String): TagIndexPage {
        val html = client.get("$webUrl/${cat.encodeURLPathPart()}/tag") { parameter("page", page) }.bodyAsText()
        val tags = TAG_LINK.findAll(html)
            .map { TagInfo(unescapeHtml(it.groupValues[1]), it.groupValues[2].toInt()) }
            .filter { titleHasText(it.name) }
        return TagIndexPage(ArrayList(tags.toList()), page, pageCount(html, page))
    }

    /** One page of the subjects of a type carrying a tag; [sort] "" (most tagged), "rank" or "date". */
    suspend fun getTagSubjects(type: Int, tag: String, sort: String, page: Int): TagBrowsePage {
        val path = TYPE_PATHS[type] ?: "anime"
        val html = client.get("$webUrl/$path/tag/${tag.encodeURLPathPart()}") {
            if (sort.isNotEmpty()) parameter("sort", sort)
            parameter("page", page)
        }.bodyAsText()
        val subjects = BROWSE_ITEM.findAll(html).map { item ->
            val body = item.groupValues[2]
            val title = TITLE.find(body)
            val original = title?.groupValues?.get(2).orEmpty()
            val shown = title?.groupValues?.get(1).orEmpty()
            val info = INFO.find(body)?.let { stripHtml(it.groupValues[1]) } ?: ""
            val cover = COVER.find(body)?.groupValues?.get(1) ?: ""
            SubjectSmall(
                item.groupValues[1].toInt(),
                unescapeHtml(if (original.isEmpty()) shown else original),
                if (original.isEmpty()) "" else unescapeHtml(shown),
                info,
                cover,
                SubjectImages(cover),
                Rating(
                    SCORE.find(body)?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0,
                    VOTES.find(body)?.let(matchedNumber) ?: 0,
                ),
                EPS.find(info)?.let(matchedNumber) ?: 0,
            )
        }
        return TagBrowsePage(ArrayList(subjects.toList()), page, pageCount(html, page))
    }

    /** One page of a user's timeline, newest first; [type] keeps one kind ("done", "progress", ...). */
    suspend fun getTimeline(page: Int, username: String, type: String?): List<TimelineEntry> {
        val html = client.get("$webUrl/user/${username.encodeURLPathPart()}/timeline") {
            type?.let { parameter("type", it) }
            parameter("page", page)
        }.bodyAsText()
        val days = DAY_HEADER.findAll(html).map(indexedText).toList()
        return TIMELINE_ITEM.findAll(html).map { item ->
            val (id, kind, time, batch, body) = item.destructured
            val info = INFO_SPAN.find(body)
            val label = TIP.find(body)?.let { stripHtml(it.groupValues[1]) } ?: ""
            val subject = SUBJECT_LINK.find(body)
            val original = subject?.groupValues?.get(3).orEmpty()
            val shown = subject?.groupValues?.get(2).orEmpty()
            val rank = RANK.find(body)
            TimelineEntry(
                items = listOf(TimelineSubItem(id.toInt())),
                subjectId = subject?.let(matchedNumber) ?: 0,
                episodeId = EPISODE_ID.find(body)?.let(matchedNumber) ?: 0,
                subjectNameCn = if (original.isEmpty()) "" else unescapeHtml(shown),
                subjectName = unescapeHtml(if (original.isEmpty()) shown else original),
                subjectImage = COVER.find(body)?.groupValues?.get(1) ?: "",
                stateKind = kind,
                stateLabel = label,
                progressLabels = EPISODE_LABEL.findAll(body).map { TipFormatter(this, "").invoke(it) as String }
                    .filter(hasText).toList(),
                userRating = STARS.find(body)?.let(matchedNumber) ?: 0,
                userComment = COMMENT.find(body)?.let { htmlToText(it.groupValues[1]) } ?: "",
                subjectScore = rank?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0,
                subjectRank = rank?.groupValues?.get(2)?.toIntOrNull() ?: 0,
                time = CLOCK.find(body)?.let { stripHtml(it.groupValues[1]) } ?: "",
                dateLabel = days.lastOrNull { it.first < item.range.first }?.second ?: "",
                batchSuffix = batch,
                isStatus = kind == "say",
                // The line without its label, which is shown apart.
                description = info?.let { TipFormatter(this, label).invoke(it) as String } ?: "",
                timestamp = time.toLongOrNull() ?: 0L,
            )
        }.toList()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T : Any> cached(key: String, load: suspend () -> T): T {
        (cache[key] as T?)?.let { return it }
        return load().also { cache[key] = it }
    }

    companion object {
        /** The API and Web roots used when no server is chosen. */
        const val DEFAULT_BASE_URL = "https://api.bgm.tv"
        const val DEFAULT_WEB_URL = "https://bgm.tv"
        private const val NETWORK_CACHE_BYTES = 10L * 1024 * 1024
        private const val PAGE_LIMIT = 100
        private const val SEARCH_LIMIT = 30

        /** Subject type ids and their path on the web site. */
        private val TYPE_PATHS = mapOf(1 to "book", 2 to "anime", 3 to "music", 4 to "game", 6 to "real")

        private val FORM_HASH = Regex("<input type=\"hidden\" name=\"formhash\" value=\"([^\"]+)\"")
        private val REFUSAL = Regex("<div class=\"message error\">([\\s\\S]*?)</div>")
        private val CODE = Regex("[?&]code=([^&#]+)")
        private val PAGE_NUMBER = Regex("[?&]page=(\\d+)|<strong class=\"p_cur\">(\\d+)</strong>")
        private val TIP = Regex("<span class=\"tip\">([\\s\\S]*?)</span>")
        private val LINK = Regex("<a href=\"([^\"]*)\"[^>]*>([\\s\\S]*?)</a>")
        private val INFOBOX = Regex("<ul id=\"infobox\">([\\s\\S]*?)</ul>")
        private val INFOBOX_ROW = Regex("<li>([\\s\\S]*?)</li>")
        private val TAG_LINK = Regex("<a href=\"[^\"]*/tag/[^\"]*\" class=\"l\">([\\s\\S]*?)</a><small>\\((\\d+)\\)</small>")
        private val BROWSE_ITEM = Regex("<li id=\"item_(\\d+)\" class=\"item\">([\\s\\S]*?)</li>")
        private val TITLE = Regex("<h3><a href=\"[^\"]*\" class=\"l\">([\\s\\S]*?)</a>(?:\\s*<small class=\"grey\">([\\s\\S]*?)</small>)?</h3>")
        private val INFO = Regex("<p class=\"info tip\">([\\s\\S]*?)</p>")
        private val COVER = Regex("<img src=\"([^\"]*)\" class=\"cover\"")
        private val SCORE = Regex("<small class=\"fade\">([\\d.]+)</small>")
        private val VOTES = Regex("<span class=\"tip_j\">\\((\\d+)")
        private val EPS = Regex("(\\d+)话")
        private val DAY_HEADER = Regex("<h4 class=\"Header\">([\\s\\S]*?)</h4>")
        private val TIMELINE_ITEM = Regex(
            "<li id=\"tml_(\\d+)\" class=\"tml_item\" data-type=\"([^\"]*)\" data-time=\"(\\d*)\" data-batch=\"([^\"]*)\">([\\s\\S]*?)</li>"
        )
        private val INFO_SPAN = Regex("<span class=\"info\">([\\s\\S]*)</span>")
        private val SUBJECT_LINK = Regex("<a href=\"/subject/(\\d+)\" class=\"l\">([\\s\\S]*?)</a>(?:\\s*<small class=\"grey\">([\\s\\S]*?)</small>)?")
        private val EPISODE_ID = Regex("<span class=\"ep\" data-id=\"(\\d+)\"")
        private val EPISODE_LABEL = Regex("<span class=\"ep\" data-id=\"\\d+\">((?:<span class=\"tip\">[^<]*</span>)?[^<]*)</span>")
        private val RANK = Regex("<span class=\"rank\" data-score=\"([\\d.]+)\" data-rank=\"(\\d+)\"")
        private val STARS = Regex("<span class=\"stars\" data-rate=\"(\\d+)\"")
        private val COMMENT = Regex("<div class=\"comment\">([\\s\\S]*?)</div>")
        private val CLOCK = Regex("<p class=\"date\">([\\s\\S]*?)</p>")
        private val REPLY = Regex(
            "<div id=\"post_(\\d+)\" class=\"row_reply\" data-floor=\"(\\d+)\"><img src=\"([^\"]*)\" class=\"avatar\" />" +
                "<a href=\"/user/([^\"]*)\" class=\"l\">([\\s\\S]*?)</a> <small class=\"time\">([\\s\\S]*?)</small>" +
                "<div class=\"message\">([\\s\\S]*?)</div></div>"
        )
        private val WHITESPACE = Regex("\\s+")
        private val NUMERIC_ENTITY = Regex("&#(\\d+);")
        private val HTML_TAG = Regex("<[^>]*>")
        private val LINE_BREAK = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE)

        /** The highest page number a list page links to, at least [page]. */
        private fun pageCount(html: String, page: Int): Int =
            PAGE_NUMBER.findAll(html).mapNotNull { m -> m.groupValues.drop(1).firstOrNull { it.isNotEmpty() }?.toIntOrNull() }
                .fold(page) { a, b -> maxOf(a, b) }

        /** Decodes numeric character references and the named ones HTML text uses. */
        fun unescapeHtml(text: String): String = NUMERIC_ENTITY.replace(text, decodeHtmlEntity)
            .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
            .replace("&nbsp;", " ").replace("&amp;", "&")

        /** One line of text: tags dropped, entities decoded, runs of white space made one space. */
        fun stripHtml(text: String): String = unescapeHtml(HTML_TAG.replace(text, "")).replace(WHITESPACE, " ").trim()

        /** Text with its line breaks: `<br>` starts a line, tags are dropped, each line trimmed. */
        fun htmlToText(text: String): String = unescapeHtml(HTML_TAG.replace(LINE_BREAK.replace(text, "\n"), ""))
            .lines().joinToString("\n") { it.replace(WHITESPACE, " ").trim() }.trim()
    }
}
