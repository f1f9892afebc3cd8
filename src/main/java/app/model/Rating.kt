/*
 * Serializable rating holding total, score and a count distribution, plus a score-first
 * two-argument constructor.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    val total: Int = 0,
    val score: Double = 0.0,
    val count: RatingCount = RatingCount()
) {
    /** 两参构造：`Rating(score, total)`，评分分布取默认值。 */
    constructor(score: Double, total: Int) : this(total, score)
}
