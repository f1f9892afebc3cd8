// Stands in for the catalogue's REST API (the app's API root, here under /api): the /v0 calls the app
// makes, the older /calendar and /subject/{id}/update/watched_eps, answered from StubData in the JSON
// shape of the app's models (app/model). Calls for a user need "Authorization: Bearer <token>" with a
// token the sign-in stand-in (WebRoutes.kt) issued or a seed user's personal token; a wrong token is
// answered 401 on every call.
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.Instant

class ApiRoutes(private val stub: StubServer) {
    private val data = stub.data

    fun register() = with(stub) {
        get("/api/calendar") { ex -> ex.sendJson(200, locked { calendar() }) }
        get("/api/v0/me") { ex -> ex.sendJson(200, locked { userJson(ex.user(required = true)!!) }) }
        get("/api/v0/subjects") { ex -> ex.user(required = false); ex.sendJson(200, locked { browse(ex) }) }
        get("/api/v0/subjects/(\\d+)") { ex ->
            ex.user(required = false)
            ex.sendJson(200, locked { subjectJson(subject(ex.param(1)), full = true) })
        }
        get("/api/v0/subjects/(\\d+)/characters") { ex ->
            ex.user(required = false)
            ex.sendJson(200, locked { characters(subject(ex.param(1)).id) })
        }
        get("/api/v0/subjects/(\\d+)/subjects") { ex ->
            ex.user(required = false)
            ex.sendJson(200, locked { related(subject(ex.param(1)).id) })
        }
        get("/api/v0/subjects/(\\d+)/comments") { ex ->
            ex.user(required = false)
            ex.sendJson(200, locked { comments(subject(ex.param(1)).id, ex) })
        }
        post("/api/v0/search/subjects") { ex -> ex.user(required = false); ex.sendJson(200, locked { search(ex) }) }
        get("/api/v0/episodes") { ex -> ex.user(required = false); ex.sendJson(200, locked { episodes(ex) }) }
        get("/api/v0/episodes/(\\d+)") { ex ->
            ex.user(required = false)
            ex.sendJson(200, locked { episodeJson(episode(ex.param(1)), withSubject = true) })
        }
        get("/api/v0/users/([^/]+)/collections") { ex ->
            val viewer = ex.user(required = ex.param(1) == "-")
            ex.sendJson(200, locked { userCollections(ex, viewer) })
        }
        post("/api/v0/users/-/collections/(\\d+)") { ex ->
            val user = ex.user(required = true)!!
            locked { modifyCollection(user, subject(ex.param(1)).id, body(ex), create = true) }
            ex.sendEmpty(204)
        }
        patch("/api/v0/users/-/collections/(\\d+)") { ex ->
            val user = ex.user(required = true)!!
            ex.sendJson(200, locked { modifyCollection(user, subject(ex.param(1)).id, body(ex), create = false) })
        }
        get("/api/v0/users/-/collections/(\\d+)/episodes") { ex ->
            val user = ex.user(required = true)!!
            ex.sendJson(200, locked { episodeCollections(user, subject(ex.param(1)).id, ex) })
        }
        put("/api/v0/users/-/collections/-/episodes/(\\d+)") { ex ->
            val user = ex.user(required = true)!!
            val type = body(ex)["type"]?.jsonPrimitive?.intOrNull
                ?: throw HttpError(400, "Bad Request", "type is required")
            if (type !in 0..3) throw HttpError(400, "Bad Request", "type must be 0..3")
            locked { markEpisode(user, episode(ex.param(1)), type) }
            ex.sendEmpty(204)
        }
        post("/api/subject/(\\d+)/update/watched_eps") { ex ->
            val user = ex.user(required = true)!!
            val count = ex.form["watched_eps"]?.toIntOrNull()?.takeIf { it >= 0 }
                ?: throw HttpError(400, "Bad Request", "watched_eps must be a number >= 0")
            ex.sendJson(200, locked { watchedUpTo(user, subject(ex.param(1)).id, count) })
        }
    }

    private fun <T> locked(block: () -> T): T = synchronized(data.lock, block)

    /**
     * The user the request's bearer token belongs to. A token that is present but unknown is always
     * refused; a missing one only where the call needs a user.
     */
    private fun Exchange.user(required: Boolean): SeedUser? {
        val header = header("Authorization")
        if (header == null) {
            if (required) throw HttpError(401, "Unauthorized", "this call needs a bearer token")
            return null
        }
        val token = header.removePrefix("Bearer ").trim()
        return stub.tokens.userOf(token) ?: throw HttpError(401, "Unauthorized", "unknown or expired access token")
    }

    private fun body(ex: Exchange): JsonObject = try {
        StubData.json.parseToJsonElement(ex.body).jsonObject
    } catch (e: Exception) {
        throw HttpError(400, "Bad Request", "body is not a JSON object")
    }

    private fun subject(id: String): SeedSubject =
        data.subjects[id.toInt()] ?: throw HttpError(404, "Not Found", "no subject $id")

    private fun episode(id: String): SeedEpisode =
        data.episodes[id.toInt()] ?: throw HttpError(404, "Not Found", "no episode $id")

    private fun paged(total: Int, offset: Int, limit: Int, items: List<JsonElement>) = buildJsonObject {
        put("total", total)
        put("offset", offset)
        put("limit", limit)
        put("data", JsonArray(items))
    }

    private fun <T> Exchange.page(items: List<T>, defaultLimit: Int, json: (T) -> JsonElement): JsonObject {
        val limit = intQuery("limit", defaultLimit)
        val offset = intQuery("offset", 0)
        if (limit !in 1..100 || offset < 0) throw HttpError(400, "Bad Request", "limit must be 1..100, offset >= 0")
        return paged(items.size, offset, limit, items.drop(offset).take(limit).map(json))
    }

    // ---- JSON in the app's model shapes ----

    private fun images(kind: String, id: Int) = buildJsonObject {
        // Image paths are relative to the stub's root, unlike the real API, which answers full
        // image URLs.
        for (size in listOf("large", "common", "medium", "small", "grid")) put(size, "/img/$kind/$id/$size.png")
    }

    private fun rating(s: SeedSubject) = buildJsonObject {
        put("rank", s.rank)
        put("total", s.votes.sum())
        put("score", s.score)
        putJsonObject("count") { s.votes.forEachIndexed { i, n -> put("${i + 1}", n) } }
    }

    fun subjectJson(s: SeedSubject, full: Boolean): JsonObject = buildJsonObject {
        put("id", s.id)
        put("type", s.type)
        put("name", s.name)
        put("name_cn", s.nameCn)
        put("summary", s.summary)
        put("date", s.date)
        put("image", "/img/subject/${s.id}/large.png")
        put("images", images("subject", s.id))
        put("rating", rating(s))
        putJsonArray("tags") {
            for (t in s.tags) add(buildJsonObject { put("name", t.name); put("count", t.count) })
        }
        put("url", "${stub.webUrl}/subject/${s.id}")
        put("eps", s.eps)
        if (full) {
            put("total_episodes", data.episodesOf(s.id).size)
            val counts = data.collectionCounts(s.id)
            putJsonObject("collection") {
                listOf("wish", "collect", "doing", "on_hold", "dropped").forEachIndexed { i, k -> put(k, counts[i]) }
            }
            put("comment", data.seed.comments.count { it.subjectId == s.id })
            putJsonArray("infobox") {
                for (item in s.infobox) add(buildJsonObject { put("key", item.key); put("value", item.value) })
            }
        }
    }

    private fun episodeJson(e: SeedEpisode, withSubject: Boolean = false) = buildJsonObject {
        put("id", e.id)
        if (withSubject) put("subject_id", e.subjectId)
        put("type", e.type)
        put("name", e.name)
        put("name_cn", e.nameCn)
        put("sort", e.sort)
        put("ep", e.ep?.let { JsonPrimitive(it) } ?: JsonNull)
        put("airdate", e.airdate)
        put("comment", e.comment)
        put("duration", e.duration)
        put("desc", e.desc)
    }

    fun userJson(u: SeedUser) = buildJsonObject {
        put("id", u.id)
        put("username", u.username)
        put("nickname", u.nickname)
        putJsonObject("avatar") {
            for (size in listOf("large", "medium", "small")) put(size, "/img/avatar/${u.username}/$size.png")
        }
        put("sign", u.sign)
    }

    private fun collectionJson(c: Collection) = buildJsonObject {
        val s = data.subjects.getValue(c.subjectId)
        put("subject_id", c.subjectId)
        put("subject_type", s.type)
        put("subject", subjectJson(s, full = false))
        put("type", c.type)
        put("rate", c.rate)
        put("comment", c.comment)
        putJsonArray("tags") { c.tags.forEach { add(JsonPrimitive(it)) } }
        put("private", c.private)
        put("ep_status", data.watchedCount(c.username, c.subjectId))
        put("updated_at", c.updatedAt.toString())
    }

    // ---- calls ----

    private fun calendar() = buildJsonArray {
        for (day in data.seed.calendar) add(buildJsonObject {
            putJsonObject("weekday") { put("id", day.id); put("en", day.en); put("cn", day.cn); put("ja", day.ja) }
            putJsonArray("items") { day.subjects.mapNotNull { data.subjects[it] }.forEach { add(subjectJson(it, false)) } }
        })
    }

    /** Subjects of one type, optionally of one category, year and month, by date or rank. */
    private fun browse(ex: Exchange): JsonObject {
        val type = ex.query["type"]?.toIntOrNull() ?: throw HttpError(400, "Bad Request", "type is required")
        val cat = ex.query["cat"]?.let { it.toIntOrNull() ?: throw HttpError(400, "Bad Request", "cat is not a number") }
        val year = ex.query["year"]?.toIntOrNull()
        val month = ex.query["month"]?.toIntOrNull()
        var list = data.seed.subjects.filter { s ->
            s.type == type && (cat == null || s.cat == cat) &&
                (year == null || s.date.startsWith("%04d".format(year))) &&
                (month == null || s.date.length >= 7 && s.date.substring(5, 7).toInt() == month)
        }
        list = when (ex.query["sort"]) {
            null, "date" -> list.sortedByDescending { it.date }
            "rank" -> list.sortedBy { if (it.rank > 0) it.rank else Int.MAX_VALUE }
            else -> throw HttpError(400, "Bad Request", "sort must be date or rank")
        }
        return ex.page(list, 30) { subjectJson(it, full = false) }
    }

    /** Keyword search over both names, with the filters of the body; sort "match" (default), "rank" or "score". */
    private fun search(ex: Exchange): JsonObject {
        val body = body(ex)
        val keyword = body["keyword"]?.jsonPrimitive?.contentOrNull?.trim()
            ?: throw HttpError(400, "Bad Request", "keyword is required")
        val filter = body["filter"]?.takeIf { it is JsonObject }?.jsonObject
        val types = filter?.get("type")?.takeIf { it is JsonArray }?.jsonArray?.map { it.jsonPrimitive.int }
        val tags = filter?.get("tag")?.takeIf { it is JsonArray }?.jsonArray?.map { it.jsonPrimitive.content }
        val dates = filter?.get("air_date")?.takeIf { it is JsonArray }?.jsonArray?.map { it.jsonPrimitive.content }
        var list = data.seed.subjects.filter { s ->
            (keyword.isEmpty() || s.name.contains(keyword, true) || s.nameCn.contains(keyword, true)) &&
                (types.isNullOrEmpty() || s.type in types) &&
                (tags.isNullOrEmpty() || tags.all { t -> s.tags.any { it.name == t } }) &&
                (dates.isNullOrEmpty() || dates.all { dateMatches(s.date, it) })
        }
        list = when (body["sort"]?.jsonPrimitive?.contentOrNull ?: "match") {
            "match" -> list.sortedBy { if (it.name == keyword || it.nameCn == keyword) 0 else 1 }
            "rank" -> list.sortedBy { if (it.rank > 0) it.rank else Int.MAX_VALUE }
            "score" -> list.sortedByDescending { it.score }
            else -> throw HttpError(400, "Bad Request", "sort must be match, rank or score")
        }
        return ex.page(list, 10) { subjectJson(it, full = false) }
    }

    /** A date filter is ">=2020-01-01", "<2021-01-01" and the like, or a plain date prefix. */
    private fun dateMatches(date: String, filter: String): Boolean {
        val op = filter.takeWhile { it in "<>=" }
        val value = filter.drop(op.length)
        if (date.isEmpty()) return false
        val c = date.compareTo(value)
        return when (op) {
            "" -> date.startsWith(value)
            ">=" -> c >= 0
            ">" -> c > 0
            "<=" -> c <= 0
            "<" -> c < 0
            "=" -> c == 0
            else -> throw HttpError(400, "Bad Request", "bad air_date filter $filter")
        }
    }

    private fun characters(subjectId: Int) = buildJsonArray {
        for (c in data.seed.characters.filter { it.subjectId == subjectId }) add(buildJsonObject {
            put("id", c.id)
            put("name", c.name)
            put("type", c.type)
            put("relation", c.relation)
            put("summary", c.summary)
            put("images", images("character", c.id))
            putJsonArray("actors") {
                for (a in c.actors) add(buildJsonObject {
                    put("id", a.id)
                    put("name", a.name)
                    put("images", images("person", a.id))
                })
            }
        })
    }

    private fun related(subjectId: Int) = buildJsonArray {
        for (r in data.seed.relations.filter { it.subjectId == subjectId }) {
            val s = data.subjects[r.relatedId] ?: continue
            add(buildJsonObject {
                put("id", s.id)
                put("type", s.type)
                put("name", s.name)
                put("name_cn", s.nameCn)
                put("images", images("subject", s.id))
                put("relation", r.relation)
            })
        }
    }

    /** Short comments of a subject, newest first: the seed's and those users wrote with their collections. */
    private fun comments(subjectId: Int, ex: Exchange): JsonObject {
        data class Row(val id: Int, val user: SeedUser?, val username: String, val comment: String, val rate: Int, val time: Instant)
        val rows = data.seed.comments.filter { it.subjectId == subjectId }
            .map { Row(it.id, data.users[it.username], it.username, it.comment, it.rate, StubData.parseTime(it.time)) } +
            data.collections.values.mapNotNull { it[subjectId] }.filter { it.comment.isNotBlank() && !it.private }
                .map { c -> val u = data.users.getValue(c.username); Row(1_000_000 + u.id, u, u.username, c.comment, c.rate, c.updatedAt) }
        return ex.page(rows.sortedByDescending { it.time }, 20) { r ->
            buildJsonObject {
                put("id", r.id)
                putJsonObject("user") {
                    put("id", r.user?.id ?: 0)
                    put("username", r.username)
                    put("nickname", r.user?.nickname ?: r.username)
                    putJsonObject("avatar") {
                        for (size in listOf("large", "medium", "small")) put(size, "/img/avatar/${r.username}/$size.png")
                    }
                }
                put("comment", r.comment)
                put("rate", r.rate)
                put("updated_at", r.time.epochSecond)
            }
        }
    }

    private fun episodes(ex: Exchange): JsonObject {
        val subjectId = ex.query["subject_id"]?.toIntOrNull() ?: throw HttpError(400, "Bad Request", "subject_id is required")
        subject(subjectId.toString())
        val type = ex.query["type"]?.toIntOrNull()
        val list = data.episodesOf(subjectId).filter { type == null || it.type == type }
        return ex.page(list, 100) { episodeJson(it) }
    }

    private fun userCollections(ex: Exchange, viewer: SeedUser?): JsonObject {
        val name = ex.param(1).let { if (it == "-") viewer!!.username else it }
        if (name !in data.users) throw HttpError(404, "Not Found", "no user $name")
        val subjectType = ex.query["subject_type"]?.toIntOrNull()
        val type = ex.query["type"]?.toIntOrNull()
        val list = data.collections[name].orEmpty().values
            .filter { c ->
                (!c.private || viewer?.username == name) &&
                    (subjectType == null || data.subjects.getValue(c.subjectId).type == subjectType) &&
                    (type == null || c.type == type)
            }
            .sortedByDescending { it.updatedAt }
        return ex.page(list, 30) { collectionJson(it) }
    }

    /**
     * POST (create = true) adds or changes a collection; type 0 takes the subject out of the user's
     * collections. PATCH changes an existing one and answers it.
     */
    private fun modifyCollection(user: SeedUser, subjectId: Int, body: JsonObject, create: Boolean): JsonElement {
        val byUser = data.collections.getOrPut(user.username) { HashMap() }
        val old = byUser[subjectId]
        if (old == null && !create) throw HttpError(404, "Not Found", "subject $subjectId is not in the collection")
        val type = body["type"]?.jsonPrimitive?.intOrNull
        val rate = body["rate"]?.jsonPrimitive?.intOrNull
        val comment = body["comment"]?.jsonPrimitive?.contentOrNull
        val private = body["private"]?.jsonPrimitive?.contentOrNull?.toBooleanStrictOrNull()
        val tags = body["tags"]?.takeIf { it is JsonArray }?.jsonArray?.map { it.jsonPrimitive.content }
        if (type != null && type !in (if (create) 0..5 else 1..5)) throw HttpError(400, "Bad Request", "bad collection type $type")
        if (rate != null && rate !in 0..10) throw HttpError(400, "Bad Request", "rate must be 0..10")
        if (type == 0) {
            byUser.remove(subjectId)
            return JsonNull
        }
        val c = old ?: Collection(
            user.username, subjectId, type ?: throw HttpError(400, "Bad Request", "type is required for a new collection"),
            0, "", emptyList(), false, Instant.now(),
        )
        type?.let { c.type = it }
        rate?.let { c.rate = it }
        comment?.let { c.comment = it }
        private?.let { c.private = it }
        tags?.let { c.tags = it.filter(String::isNotBlank).distinct() }
        c.updatedAt = Instant.now()
        byUser[subjectId] = c
        if (type != null && type != old?.type) {
            data.addTimeline { id ->
                SeedTimeline(id, user.username, "collect", c.updatedAt.toString(), subjectId, state = type, rate = c.rate, comment = c.comment)
            }
        }
        return collectionJson(c)
    }

    private fun episodeCollections(user: SeedUser, subjectId: Int, ex: Exchange): JsonObject {
        val type = ex.query["episode_type"]?.toIntOrNull()
        val marks = data.episodeMarks[user.username].orEmpty()
        val list = data.episodesOf(subjectId).filter { type == null || it.type == type }
        return ex.page(list, 100) { e -> buildJsonObject { put("episode", episodeJson(e)); put("type", marks[e.id] ?: 0) } }
    }

    private fun markEpisode(user: SeedUser, e: SeedEpisode, type: Int) {
        val marks = data.episodeMarks.getOrPut(user.username) { HashMap() }
        if (type == 0) marks.remove(e.id) else marks[e.id] = type
        if (type == 2) {
            data.addTimeline { id -> SeedTimeline(id, user.username, "progress", Instant.now().toString(), e.subjectId, e.id) }
        }
    }

    /** Marks the first [count] main episodes watched, in episode order; later marks stay as they are. */
    private fun watchedUpTo(user: SeedUser, subjectId: Int, count: Int): JsonElement {
        val main = data.episodesOf(subjectId).filter { it.type == 0 }
        if (count > main.size) throw HttpError(400, "Bad Request", "subject $subjectId has ${main.size} episodes")
        val marks = data.episodeMarks.getOrPut(user.username) { HashMap() }
        main.take(count).forEach { marks[it.id] = 2 }
        main.getOrNull(count - 1)?.let { last ->
            data.addTimeline { id -> SeedTimeline(id, user.username, "progress", Instant.now().toString(), subjectId, last.id) }
        }
        return buildJsonObject {
            put("subject_id", subjectId)
            put("watched_eps", data.watchedCount(user.username, subjectId))
        }
    }
}
