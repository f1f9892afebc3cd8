// Stands in for the catalogue's web site (the app's web root, here the server's root): the sign-in pages
// (login form with its form hash, captcha, form post, OAuth authorize and token) and the HTML pages
// the app reads (a user's timeline, a type's tag index, the subjects of a tag, a subject's infobox,
// an episode's replies).
// The sign-in part is a plain stand-in: it checks the seed users' email, password and the captcha,
// issues codes and tokens and takes them back; it knows no client id or secret.
//
// The HTML shape, which ApiService parses (attribute order and quoting exactly as written here):
//
//   every page        <div class="message error"><p>TEXT</p></div>              (only when refusing)
//                     <div class="page_inner"><a href="?page=N" class="p">N</a>...<strong class="p_cur">N</strong>...</div>
//                                                                                (paged lists: one link per other page)
//   GET /login        <input type="hidden" name="formhash" value="HASH" />      (sets cookie "sid")
//   GET /signup/captcha                                                          (a PNG; the answer is kept per "sid")
//   POST /FollowTheRabbit   form of AppNavigationLambda kind 0 -> 302 to the web root, or 200 with the error message
//   POST /oauth/authorize   response_type=code (signed-in "sid") -> 302, Location: <web root>/?code=CODE
//   POST /oauth/access_token  grant_type=authorization_code&code=... | grant_type=refresh_token&refresh_token=...
//                     -> {"access_token","expires_in","token_type":"Bearer","refresh_token","user_id"}
//                        or 400 {"error":"invalid_grant","error_description":...}
//   GET /subject/{id}  <ul id="infobox">
//                      <li><span class="tip">KEY: </span>VALUE, with <a href="/person/7" class="l">LINKED NAME</a> inside</li>
//                      </ul>
//   GET /ep/{id}       <div id="comment_list">
//                      <div id="post_ID" class="row_reply" data-floor="N"><img src="AVATAR" class="avatar" />
//                      <a href="/user/USERNAME" class="l">NICKNAME</a> <small class="time">YYYY-MM-DD HH:MM</small>
//                      <div class="message">TEXT</div></div>
//                      ...</div>                                              (oldest first, floors from 1)
//   GET /{book|anime|music|game|real}/tag?page=N
//                      <div id="tagList"><a href="/anime/tag/NAME" class="l">NAME</a><small>(COUNT)</small> ...</div>
//   GET /{book|anime|music|game|real}/tag/{name}?sort=(|rank|date)&page=N
//                      <ul id="browserItemList">
//                      <li id="item_ID" class="item"><img src="COVER" class="cover" />
//                      <h3><a href="/subject/ID" class="l">NAME_CN or NAME</a> <small class="grey">NAME</small></h3>
//                      <p class="info tip">INFO</p>                           (e.g. "12话 / 2024-04-05")
//                      <p class="rateInfo"><small class="fade">SCORE</small> <span class="tip_j">(VOTES人评分)</span></p></li>
//                      </ul>                                                  (<small class="grey"> only when there is a NAME_CN)
//   GET /user/{name}/timeline?type=(|done|doing|wish|on_hold|dropped|progress|say)&page=N
//                      <div id="timeline">
//                      <h4 class="Header">DATE</h4><ul>
//                      <li id="tml_ID" class="tml_item" data-type="TYPE" data-time="EPOCH_SECONDS" data-batch="BATCH">
//                      <span class="info"><span class="tip">LABEL</span> <a href="/subject/ID" class="l">NAME_CN or NAME</a>
//                      <small class="grey">NAME</small> <img src="COVER" class="cover" />
//                      <span class="ep" data-id="EPISODE_ID"><span class="tip">ep.SORT</span> EPISODE NAME</span>
//                      <span class="rank" data-score="SCORE" data-rank="RANK"></span> <span class="stars" data-rate="RATE"></span>
//                      <div class="comment">COMMENT</div></span> <p class="date">HH:MM</p></li>
//                      ...</ul> ... </div>                                    (parts without a value are left out)
package stubs

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.awt.Color
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/** Access and refresh tokens the stand-in issued, and the seed users' personal tokens. */
class Tokens(private val data: StubData) {
    class Grant(val username: String, val access: String, val refresh: String, val expiresAt: Instant)

    private val byAccess = ConcurrentHashMap<String, Grant>()
    private val byRefresh = ConcurrentHashMap<String, Grant>()
    private val codes = ConcurrentHashMap<String, String>()

    fun userOf(accessToken: String): SeedUser? {
        data.seed.users.firstOrNull { it.accessToken == accessToken }?.let { return it }
        val grant = byAccess[accessToken] ?: return null
        return if (grant.expiresAt.isAfter(Instant.now())) data.users[grant.username] else null
    }

    fun newCode(username: String): String = randomHex(16).also { codes[it] = username }

    /** A code is good once. */
    fun exchangeCode(code: String): Grant? = codes.remove(code)?.let { grant(it) }

    /** A refresh token is good once; the access token issued with it stops working too. */
    fun refresh(refreshToken: String): Grant? {
        val old = byRefresh.remove(refreshToken) ?: return null
        byAccess.remove(old.access)
        return grant(old.username)
    }

    private fun grant(username: String): Grant {
        val g = Grant(username, randomHex(20), randomHex(20), Instant.now().plusSeconds(EXPIRES_IN))
        byAccess[g.access] = g
        byRefresh[g.refresh] = g
        return g
    }

    companion object {
        const val EXPIRES_IN = 604800L
        private val random = SecureRandom()
        fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }
}

class WebRoutes(private val stub: StubServer) {
    private val data = stub.data

    private class Session(val id: String) {
        @Volatile var formhash = Tokens.randomHex(4)
        @Volatile var captcha: String? = null
        @Volatile var username: String? = null
    }

    private val sessions = ConcurrentHashMap<String, Session>()

    fun captchaAnswer(sessionId: String): String? = sessions[sessionId]?.captcha

    fun register() = with(stub) {
        get("/") { ex ->
            val who = ex.session(create = false)?.username
            ex.sendHtml(200, page("首页", if (who == null) "<p>未登录</p>" else "<p>已登录：${esc(who)}</p>"))
        }
        get("/login") { ex ->
            val s = ex.session(create = true)!!
            ex.sendHtml(200, page("登录", """
                <form id="loginForm" method="post" action="/FollowTheRabbit">
                <input type="hidden" name="formhash" value="${s.formhash}" />
                <input type="email" name="email" /> <input type="password" name="password" />
                <img id="captcha" src="/signup/captcha" /> <input type="text" name="captcha_challenge_field" />
                <input type="submit" name="loginsubmit" value="登录" />
                </form>
            """.trimIndent()))
        }
        get("/signup/captcha") { ex ->
            val s = ex.session(create = true)!!
            val answer = (1..4).map { "0123456789".random() }.joinToString("")
            s.captcha = answer
            if (stub.verbose) println("captcha for session ${s.id}: $answer")
            ex.send(200, "image/png", Images.solid(Color(0xDD, 0xDD, 0xDD), 120, 40))
        }
        post("/FollowTheRabbit") { ex -> login(ex) }
        post("/oauth/authorize") { ex ->
            val who = ex.session(create = false)?.username
            when {
                who == null -> ex.sendHtml(401, page("授权", refusal("请先登录")))
                ex.form["response_type"] != "code" -> ex.sendHtml(400, page("授权", refusal("response_type 须为 code")))
                else -> ex.redirect("${stub.webUrl}/?code=${stub.tokens.newCode(who)}")
            }
        }
        post("/oauth/access_token") { ex -> token(ex) }
        get("/subject/(\\d+)") { ex -> ex.sendHtml(200, synchronized(data.lock) { subjectPage(ex.param(1).toInt()) }) }
        get("/ep/(\\d+)") { ex -> ex.sendHtml(200, synchronized(data.lock) { episodePage(ex.param(1).toInt()) }) }
        get("/(book|anime|music|game|real)/tag") { ex ->
            ex.sendHtml(200, synchronized(data.lock) { tagIndex(TYPES.getValue(ex.param(1)), ex.intQuery("page", 1)) })
        }
        get("/(book|anime|music|game|real)/tag/([^/]+)") { ex ->
            ex.sendHtml(200, synchronized(data.lock) {
                tagSubjects(ex.param(1), ex.param(2), ex.query["sort"].orEmpty(), ex.intQuery("page", 1))
            })
        }
        get("/user/([^/]+)/timeline") { ex ->
            ex.sendHtml(200, synchronized(data.lock) { timeline(ex.param(1), ex.query["type"].orEmpty(), ex.intQuery("page", 1)) })
        }
    }

    /** The request's session by its "sid" cookie; a new one is made (and the cookie set) when asked to. */
    private fun Exchange.session(create: Boolean): Session? {
        cookie("sid")?.let { sessions[it] }?.let { return it }
        if (!create) return null
        val s = Session(Tokens.randomHex(12))
        sessions[s.id] = s
        raw.responseHeaders.add("Set-Cookie", "sid=${s.id}; Path=/; HttpOnly")
        return s
    }

    private fun login(ex: Exchange) {
        val s = ex.session(create = false)
        val f = ex.form
        // The captcha is good for one try, right or wrong.
        val captcha = s?.captcha
        s?.captcha = null
        val user = data.seed.users.firstOrNull { it.email.equals(f["email"]?.trim(), ignoreCase = true) }
        val problem = when {
            s == null || f["formhash"] != s.formhash -> "表单已过期，请刷新页面后重试"
            captcha == null || !captcha.equals(f["captcha_challenge_field"]?.trim(), ignoreCase = true) -> "验证码错误"
            user == null || user.password != f["password"] -> "邮箱或密码错误"
            else -> null
        }
        if (problem != null) {
            ex.sendHtml(200, page("登录", refusal(problem)))
            return
        }
        s!!.username = user!!.username
        s.formhash = Tokens.randomHex(4)
        ex.redirect("${stub.webUrl}/")
    }

    private fun token(ex: Exchange) {
        val f = ex.form
        val grant = when (f["grant_type"]) {
            "authorization_code" -> stub.tokens.exchangeCode(f["code"].orEmpty())
            "refresh_token" -> stub.tokens.refresh(f["refresh_token"].orEmpty())
            else -> {
                ex.sendJson(400, buildJsonObject { put("error", "unsupported_grant_type") })
                return
            }
        }
        if (grant == null) {
            ex.sendJson(400, buildJsonObject {
                put("error", "invalid_grant")
                put("error_description", "the code or refresh token is unknown, used or expired")
            })
            return
        }
        if (stub.verbose) println("issued access token ${grant.access} to ${grant.username}")
        ex.sendJson(200, buildJsonObject {
            put("access_token", grant.access)
            put("expires_in", Tokens.EXPIRES_IN)
            put("token_type", "Bearer")
            put("refresh_token", grant.refresh)
            put("user_id", data.users.getValue(grant.username).id)
        })
    }

    private fun subjectPage(id: Int): String {
        val s = data.subjects[id] ?: throw HttpError(404, "Not Found", "no subject $id")
        val rows = s.infobox.joinToString("\n") { item ->
            var value = esc(item.value)
            for ((name, href) in item.links) value = value.replace(esc(name), """<a href="${esc(href)}" class="l">${esc(name)}</a>""")
            """<li><span class="tip">${esc(item.key)}: </span>$value</li>"""
        }
        return page(s.nameCn.ifEmpty { s.name }, "<h1>${esc(s.name)}</h1>\n<ul id=\"infobox\">\n$rows\n</ul>\n<p>${esc(s.summary)}</p>")
    }

    /** The replies under an episode, oldest first, numbered by floor. */
    private fun episodePage(id: Int): String {
        val e = data.episodes[id] ?: throw HttpError(404, "Not Found", "no episode $id")
        val clock = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC)
        val replies = data.seed.episodeComments.filter { it.episodeId == id }
            .sortedBy { StubData.parseTime(it.time) }
            .mapIndexed { i, c ->
                val nickname = data.users[c.username]?.nickname ?: c.username
                """<div id="post_${c.id}" class="row_reply" data-floor="${i + 1}">""" +
                    """<img src="${stub.origin}/img/avatar/${Exchange.encode(c.username)}/small.png" class="avatar" />""" +
                    """<a href="/user/${Exchange.encode(c.username)}" class="l">${esc(nickname)}</a> """ +
                    """<small class="time">${clock.format(StubData.parseTime(c.time))}</small>""" +
                    """<div class="message">${esc(c.text)}</div></div>"""
            }
        return page(e.nameCn.ifEmpty { e.name }, "<div id=\"comment_list\">\n${replies.joinToString("\n")}\n</div>")
    }

    /** Tags of all subjects of one type, most used first, [TAGS_PER_PAGE] to a page. */
    private fun tagIndex(type: Int, page: Int): String {
        val path = TYPES.entries.first { it.value == type }.key
        val tags = data.seed.subjects.filter { it.type == type }.flatMap { it.tags }
            .groupBy { it.name }.map { (name, list) -> name to list.sumOf { it.count } }
            .sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first })
        val pages = pageCount(tags.size, TAGS_PER_PAGE)
        val shown = tags.drop((page - 1).coerceAtLeast(0) * TAGS_PER_PAGE).take(TAGS_PER_PAGE)
        val links = shown.joinToString(" ") { (name, count) ->
            """<a href="/$path/tag/${Exchange.encode(name)}" class="l">${esc(name)}</a><small>($count)</small>"""
        }
        return page("标签", "<div id=\"tagList\">$links</div>\n${pager(page, pages)}")
    }

    private fun tagSubjects(path: String, tag: String, sort: String, page: Int): String {
        var list = data.seed.subjects.filter { s -> s.type == TYPES.getValue(path) && s.tags.any { it.name == tag } }
        list = when (sort) {
            "rank" -> list.sortedBy { if (it.rank > 0) it.rank else Int.MAX_VALUE }
            "date" -> list.sortedByDescending { it.date }
            else -> list.sortedByDescending { s -> s.tags.first { it.name == tag }.count }
        }
        val pages = pageCount(list.size, SUBJECTS_PER_PAGE)
        val items = list.drop((page - 1).coerceAtLeast(0) * SUBJECTS_PER_PAGE).take(SUBJECTS_PER_PAGE).joinToString("\n") { s ->
            val title = if (s.nameCn.isEmpty()) "" else """ <small class="grey">${esc(s.name)}</small>"""
            val info = listOfNotNull(if (s.eps > 0) "${s.eps}话" else null, s.date.ifEmpty { null }).joinToString(" / ")
            """<li id="item_${s.id}" class="item"><img src="${stub.origin}/img/subject/${s.id}/common.png" class="cover" />""" +
                """<h3><a href="/subject/${s.id}" class="l">${esc(s.nameCn.ifEmpty { s.name })}</a>$title</h3>""" +
                """<p class="info tip">${esc(info)}</p>""" +
                """<p class="rateInfo"><small class="fade">${s.score}</small> <span class="tip_j">(${s.votes.sum()}人评分)</span></p></li>"""
        }
        return page(tag, "<ul id=\"browserItemList\">\n$items\n</ul>\n${pager(page, pages)}")
    }

    /** A user's timeline, newest first, [TIMELINE_PER_PAGE] to a page, one header per day. */
    private fun timeline(username: String, type: String, page: Int): String {
        if (username !in data.users) throw HttpError(404, "Not Found", "no user $username")
        val entries = data.timeline.filter { it.username == username && (type.isEmpty() || typeOf(it) == type) }
            .sortedByDescending { StubData.parseTime(it.time) }
        val pages = pageCount(entries.size, TIMELINE_PER_PAGE)
        val shown = entries.drop((page - 1).coerceAtLeast(0) * TIMELINE_PER_PAGE).take(TIMELINE_PER_PAGE)
        val html = StringBuilder("<div id=\"timeline\">\n")
        for ((day, dayEntries) in shown.groupBy { dateOf(it) }) {
            html.append("<h4 class=\"Header\">$day</h4><ul>\n")
            for (e in dayEntries) html.append(timelineItem(e)).append('\n')
            html.append("</ul>\n")
        }
        html.append("</div>\n").append(pager(page, pages))
        return page("时间线", html.toString())
    }

    private fun timelineItem(e: SeedTimeline): String {
        val time = StubData.parseTime(e.time)
        val s = data.subjects[e.subjectId]
        val ep = data.episodes[e.episodeId]
        val parts = StringBuilder("""<span class="info"><span class="tip">${esc(labelOf(e, s))}</span>""")
        if (s != null) {
            parts.append(""" <a href="/subject/${s.id}" class="l">${esc(s.nameCn.ifEmpty { s.name })}</a>""")
            if (s.nameCn.isNotEmpty()) parts.append(""" <small class="grey">${esc(s.name)}</small>""")
            parts.append(""" <img src="${stub.origin}/img/subject/${s.id}/grid.png" class="cover" />""")
        }
        if (ep != null) {
            val sort = if (ep.sort % 1.0 == 0.0) ep.sort.toInt().toString() else ep.sort.toString()
            parts.append(""" <span class="ep" data-id="${ep.id}"><span class="tip">ep.$sort</span> ${esc(ep.nameCn.ifEmpty { ep.name })}</span>""")
        }
        if (s != null && (s.score > 0 || s.rank > 0)) parts.append(""" <span class="rank" data-score="${s.score}" data-rank="${s.rank}"></span>""")
        if (e.rate > 0) parts.append(""" <span class="stars" data-rate="${e.rate}"></span>""")
        val comment = e.comment.ifEmpty { e.text }
        if (comment.isNotEmpty()) parts.append("""<div class="comment">${esc(comment)}</div>""")
        parts.append("</span>")
        val clock = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneOffset.UTC).format(time)
        // Entries a user made within one hour share a batch.
        val batch = "${e.username}-${time.epochSecond / 3600}"
        return """<li id="tml_${e.id}" class="tml_item" data-type="${typeOf(e)}" data-time="${time.epochSecond}" data-batch="$batch">""" +
            """$parts <p class="date">$clock</p></li>"""
    }

    private fun typeOf(e: SeedTimeline): String = when (e.kind) {
        "collect" -> listOf("wish", "done", "doing", "on_hold", "dropped").getOrElse(e.state - 1) { "done" }
        "progress" -> "progress"
        else -> "say"
    }

    private fun labelOf(e: SeedTimeline, s: SeedSubject?): String {
        val verb = when (s?.type) { 1 -> "读"; 3 -> "听"; 4 -> "玩"; else -> "看" }
        return when (typeOf(e)) {
            "wish" -> "想$verb"
            "done" -> "${verb}过"
            "doing" -> "在$verb"
            "on_hold" -> "搁置了"
            "dropped" -> "抛弃了"
            "progress" -> "${verb}过"
            else -> "吐槽"
        }
    }

    private fun dateOf(e: SeedTimeline): String =
        DateTimeFormatter.ISO_LOCAL_DATE.withZone(ZoneOffset.UTC).format(StubData.parseTime(e.time))

    private fun pageCount(items: Int, perPage: Int) = ((items + perPage - 1) / perPage).coerceAtLeast(1)

    private fun pager(page: Int, pages: Int): String = (1..pages).joinToString("", "<div class=\"page_inner\">", "</div>") {
        if (it == page) """<strong class="p_cur">$it</strong>""" else """<a href="?page=$it" class="p">$it</a>"""
    }

    private fun refusal(text: String) = """<div class="message error"><p>${esc(text)}</p></div>"""

    private fun page(title: String, body: String) =
        "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\" /><title>${esc(title)}</title></head><body>\n$body\n</body></html>\n"

    companion object {
        val TYPES = mapOf("book" to 1, "anime" to 2, "music" to 3, "game" to 4, "real" to 6)
        const val TAGS_PER_PAGE = 20
        const val SUBJECTS_PER_PAGE = 24
        const val TIMELINE_PER_PAGE = 10

        fun esc(text: String): String = buildString {
            for (c in text) when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(c)
            }
        }
    }
}
