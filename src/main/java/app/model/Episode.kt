/*
 * Serializable episode record; every field has a default, so JSON missing a key decodes to zero,
 * empty text or null, and nameCn is read from the key name_cn.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Episode(
    /* 章节ID */
    @JvmField
    val id: Int = 0,
    /* 章节类型 */
    val type: Int = 0,
    val name: String = "",
    /* 中文名 */
    @SerialName("name_cn")
    val nameCn: String = "",
    /* 集数(可带小数) */
    @JvmField
    val sort: Double = 0.0,
    @JvmField
    val ep: Int? = null,
    /* 播出日期 */
    val airdate: String = "",
    /* 评论数 */
    @JvmField
    val comment: Int = 0,
    /* 时长 */
    val duration: String = "",
    /* 简介 */
    val desc: String = ""
)
