package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 多筛选条件 */
@Serializable
data class SearchFilter(
    /** 条目类型 */
    val type: List<Int>? = null,
    /** 标签 */
    val tag: List<String>? = null,
    /** 放送日期 */
    @SerialName("air_date")
    val airDate: List<String>? = null
)
