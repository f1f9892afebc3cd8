/*
 * Holds a comment author's id, names and optional avatar, with every field defaulted.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommentUser(
    val id: Int = 0,
    @JvmField
    val username: String = "",
    val nickname: String = "",
    val avatar: Avatar? = null
)
