/*
 * INSTANCE wraps its argument as a RegistryMap, and IDENTITY returns it unchanged.
 */
package app.store

/**
 * mode 0: 将 Map 包装为 RegistryMap; 其它 mode: 原样返回
 */
class WrapMapOp(private val mode: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // A non-Map argument throws ClassCastException; the key and value types are not
            // checked.
            0 -> RegistryMap(value as Map<String, Any?>)
            else -> value
        }
    }

    companion object {
        val INSTANCE = WrapMapOp(0)
        val IDENTITY = WrapMapOp(1)
    }
}
