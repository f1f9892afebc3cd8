// Stands in for the data behind the catalogue's two servers (REST API and web site): the subjects,
// episodes, episode replies, characters, users, collections, calendar and timeline that the stub serves, read from
// stubs/seed.json and then kept and changed in memory. Nothing here is fetched from anywhere.
package stubs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.File
import java.time.Instant
import java.time.LocalDate

@Serializable
data class SeedUser(
    val id: Int,
    val username: String,
    val nickname: String,
    val sign: String = "",
    val email: String,
    val password: String,
    /** A personal access token, as the site's token page would hand out. */
    @SerialName("access_token") val accessToken: String,
)

@Serializable
data class SeedInfobox(val key: String, val value: String, val links: Map<String, String> = emptyMap())

@Serializable
data class SeedTag(val name: String, val count: Int)

@Serializable
data class SeedSubject(
    val id: Int,
    val type: Int,
    val name: String,
    @SerialName("name_cn") val nameCn: String = "",
    val summary: String = "",
    val date: String = "",
    val cat: Int = 0,
    val eps: Int = 0,
    val rank: Int = 0,
    val score: Double = 0.0,
    /** Votes per score 1..10. */
    val votes: List<Int> = List(10) { 0 },
    /** Collection counts of other site users: wish, collect, doing, on_hold, dropped. */
    val collected: List<Int> = List(5) { 0 },
    val tags: List<SeedTag> = emptyList(),
    val infobox: List<SeedInfobox> = emptyList(),
)

@Serializable
data class SeedEpisode(
    val id: Int,
    @SerialName("subject_id") val subjectId: Int,
    val type: Int = 0,
    val sort: Double,
    val ep: Int? = null,
    val name: String = "",
    @SerialName("name_cn") val nameCn: String = "",
    val airdate: String = "",
    val duration: String = "",
    val desc: String = "",
    val comment: Int = 0,
)

@Serializable
data class SeedActor(val id: Int, val name: String)

@Serializable
data class SeedCharacter(
    val id: Int,
    @SerialName("subject_id") val subjectId: Int,
    val name: String,
    val type: Int = 1,
    val relation: String = "",
    val summary: String = "",
    val actors: List<SeedActor> = emptyList(),
)

@Serializable
data class SeedRelation(
    @SerialName("subject_id") val subjectId: Int,
    @SerialName("related_id") val relatedId: Int,
    val relation: String,
)

@Serializable
data class SeedComment(
    val id: Int,
    @SerialName("subject_id") val subjectId: Int,
    val username: String,
    val comment: String,
    val rate: Int = 0,
    val time: String,
)

@Serializable
data class SeedCollection(
    val username: String,
    @SerialName("subject_id") val subjectId: Int,
    val type: Int,
    val rate: Int = 0,
    val comment: String = "",
    val tags: List<String> = emptyList(),
    val private: Boolean = false,
    val time: String,
)

@Serializable
data class SeedEpisodeMark(val username: String, @SerialName("episode_id") val episodeId: Int, val type: Int)

@Serializable
data class SeedWeekday(val id: Int, val en: String, val cn: String, val ja: String, val subjects: List<Int>)

@Serializable
data class SeedTimeline(
    val id: Int,
    val username: String,
    /** "collect" (state 1..5 of the subject), "progress" (an episode watched) or "status" (a said line). */
    val kind: String,
    val time: String,
    @SerialName("subject_id") val subjectId: Int = 0,
    @SerialName("episode_id") val episodeId: Int = 0,
    val state: Int = 0,
    val rate: Int = 0,
    val comment: String = "",
    val text: String = "",
)

/** A reply under an episode, as the episode's web page lists it. */
@Serializable
data class SeedEpisodeComment(
    val id: Int,
    @SerialName("episode_id") val episodeId: Int,
    val username: String,
    val text: String,
    val time: String,
)

@Serializable
data class Seed(
    val users: List<SeedUser>,
    val subjects: List<SeedSubject>,
    val episodes: List<SeedEpisode>,
    val characters: List<SeedCharacter>,
    val relations: List<SeedRelation>,
    val comments: List<SeedComment>,
    val collections: List<SeedCollection>,
    @SerialName("episode_marks") val episodeMarks: List<SeedEpisodeMark>,
    val calendar: List<SeedWeekday>,
    val timeline: List<SeedTimeline>,
    @SerialName("episode_comments") val episodeComments: List<SeedEpisodeComment> = emptyList(),
)

/** One user's collection of one subject, as it stands now. */
data class Collection(
    val username: String,
    val subjectId: Int,
    var type: Int,
    var rate: Int,
    var comment: String,
    var tags: List<String>,
    var private: Boolean,
    var updatedAt: Instant,
)

/**
 * The stub's live data: the seed plus everything signed-in users wrote since start. Every read and
 * write goes through [lock], since the server answers on several threads.
 */
class StubData(val seed: Seed) {
    val lock = Any()

    val users = seed.users.associateBy { it.username }
    val subjects = seed.subjects.associateBy { it.id }
    val episodes = seed.episodes.associateBy { it.id }

    /** Keyed by username, then subject id. */
    val collections: MutableMap<String, MutableMap<Int, Collection>> = HashMap()

    /** Keyed by username, then episode id; the value is the mark type (1 wish, 2 watched, 3 dropped). */
    val episodeMarks: MutableMap<String, MutableMap<Int, Int>> = HashMap()

    /** Timeline entries, newest last; collecting and marking add to it. */
    val timeline: MutableList<SeedTimeline> = seed.timeline.toMutableList()

    init {
        for (c in seed.collections) {
            collections.getOrPut(c.username) { HashMap() }[c.subjectId] =
                Collection(c.username, c.subjectId, c.type, c.rate, c.comment, c.tags, c.private, parseTime(c.time))
        }
        for (m in seed.episodeMarks) episodeMarks.getOrPut(m.username) { HashMap() }[m.episodeId] = m.type
    }

    fun episodesOf(subjectId: Int): List<SeedEpisode> =
        seed.episodes.filter { it.subjectId == subjectId }.sortedWith(compareBy({ it.type }, { it.sort }))

    /** Collection counts of a subject: the seed's other users plus the stub's users as they are now. */
    fun collectionCounts(subjectId: Int): List<Int> {
        val counts = subjects.getValue(subjectId).collected.toMutableList()
        for (byUser in collections.values) {
            val type = byUser[subjectId]?.type ?: continue
            if (type in 1..5) counts[type - 1]++
        }
        return counts
    }

    /** Watched main episodes (type 0) of a subject for a user. */
    fun watchedCount(username: String, subjectId: Int): Int {
        val marks = episodeMarks[username] ?: return 0
        return episodesOf(subjectId).count { it.type == 0 && marks[it.id] == 2 }
    }

    fun addTimeline(entry: (id: Int) -> SeedTimeline) {
        timeline += entry((timeline.maxOfOrNull { it.id } ?: 0) + 1)
    }

    companion object {
        val json = Json { ignoreUnknownKeys = true }

        fun load(file: File): StubData = StubData(json.decodeFromString(Seed.serializer(), file.readText()))

        /** Seed times are "2024-05-01T20:13:00Z" or a plain date. */
        fun parseTime(text: String): Instant =
            if (text.length == 10) LocalDate.parse(text).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()
            else Instant.parse(text)
    }
}
