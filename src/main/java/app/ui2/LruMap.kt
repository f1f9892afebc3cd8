/*
 * After any insertion that makes the size nine, LinkedHashMap evicts its eldest entry, so the map
 * never holds more than eight.
 */
package app.ui2

/** 最多保留 8 条的 LinkedHashMap：超过 8 条时淘汰最旧的条目（插入顺序或访问顺序由构造参数决定）。 */
class LruMap(
    initialCapacity: Int,
    loadFactor: Float,
    accessOrder: Boolean,
) : LinkedHashMap<Int, SubjectDetailUiState>(initialCapacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, SubjectDetailUiState>) = size > 8
}
