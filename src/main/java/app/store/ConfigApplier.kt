/*
 * Copies a new store, key, kind, value and args into a RequestState, and re-registers a pending
 * registration only when the store or key changed.
 */
package app.store

internal class ConfigApplier(
    private val state: RequestState,
    private val kind: StateKind,
    private val store: ValueStore,
    private val key: String,
    private val value: Any?,
    private val args: Array<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        var invalidate = false
        // The store is compared by identity and the key by equality.
        if (state.store !== store) {
            state.store = store
            invalidate = true
        }
        if (state.key != key) {
            state.key = key
            invalidate = true
        }
        state.kind = kind
        state.value = value
        state.args = args

        // 如果 store 或 key 改变, 注销旧的注册并重新注册
        if (state.pending != null && invalidate) {
            state.pending!!.unregister()
            state.pending = null
            state.register()
        }
    }
}
