/*
 * Plain comment record with author names, avatar, floor number, time and content.
 */
package app.model

data class EpisodeComment(
    val id: Int,
    val username: String,
    val nickname: String,
    val avatar: String,
    val floor: Int,
    val time: String,
    val content: String
)
