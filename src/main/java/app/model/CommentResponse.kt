package app.model

import kotlinx.serialization.Serializable

/**
 * One page of comments. CommentResponseSerializer fixes the keys and falls back to these defaults.
 */
@Serializable(with = CommentResponseSerializer::class)
data class CommentResponse(
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val data: List<CommentItem> = emptyList()
)
