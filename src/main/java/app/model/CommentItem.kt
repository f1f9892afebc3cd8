package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys decode without error.
 */
@Serializable
data class CommentItem(
    val id: Int = 0,
    /** 评论用户信息 */
    @JvmField
    val user: CommentUser? = null,
    /** 评论内容 */
    val comment: String = "",
    /** 打分值 */
    val rate: Int = 0,
    @SerialName("updated_at")
    val updatedAt: Long = 0L
) {
    /** The comment text, under the name the comment cards read. */
    val content: String get() = comment
}
