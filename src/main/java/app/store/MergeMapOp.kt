/*
 * Works as a two-argument operation that ignores its state argument; INSTANCE performs the merge
 * and IDENTITY passes its input through.
 */
package app.store

import collect.toLinkedHashMap

/**
 * mode 0: 合并 RegistryMap 的状态, 结果为空时返回 null; 其它 mode: 原样返回第二个参数
 */
class MergeMapOp(private val mode: Int) : Function2<RequestState, Any?, Any?> {
    override fun invoke(state: RequestState, prev: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast throws ClassCastException if anything other than a RegistryMap reaches
                // mode 0.
                prev as RegistryMap
                val merge = prev.base.toLinkedHashMap()
                // Entries that are not scoped keep whatever value the base map holds for their
                // key.
                for (entry in prev.entries.values) {
                    // 只保存 scoped 条目, 结果为空时移除该 key
                    if (entry.scoped) {
                        val value = entry.provider.build()
                        if (value.isEmpty()) {
                            merge.remove(entry.key)
                        } else {
                            merge[entry.key] = value
                        }
                    }
                }

                if (merge.isEmpty()) null else merge
            }

            else -> prev
        }
    }

    companion object {
        val INSTANCE = MergeMapOp(0)
        val IDENTITY = MergeMapOp(1)
    }
}
