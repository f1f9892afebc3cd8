/*
 * Keeps the values already registered for each key alongside the providers registered since. take
 * hands out a key's stored values one at a time, front first. build runs the pending providers,
 * checks each non-null result with the validator, and returns the earlier values merged with the
 * new lists.
 */
package app.store

import collect.toLinkedHashMap
import collect.toSingletonList
import common.Registration
import common.ValueProvider
import text.invalidValueMessage
import text.isWhitespaceChar

class KeyedRegistry(
    registered: Map<String, Any?>?,
    private val validator: Function1<Any?, Boolean>
) : ValueStore {
    private val values: MutableMap<String, Any?> = registered?.toLinkedHashMap() ?: LinkedHashMap()
    private val pending: MutableMap<String, MutableList<Any?>> = LinkedHashMap()

    override fun isValid(value: Any?): Boolean {
        return validator.invoke(value)
    }

    override fun register(key: String, provider: ValueProvider): Registration {
        // Rejects keys with no non-whitespace character, so both "" and "  " fail with
        // IllegalArgumentException.
        require(key.any { !it.isWhitespaceChar() }) {
            "Registered key is empty or blank"
        }
        // Several providers may share a key; they are kept in registration order.
        val providers = pending.getOrPut(key) { mutableListOf() }
        providers.add(provider)
        return Registration(this, key, provider, 7)
    }

    override fun take(key: String): Any? {
        @Suppress("UNCHECKED_CAST")
        val deque = values.remove(key) as List<Any?>?
        if (deque.isNullOrEmpty()) {
            return null
        }
        // For [a, b, c] this returns a and stores [b, c]; a one-element list leaves the key
        // removed.
        if (deque.size > 1) {
            values[key] = deque.subList(1, deque.size)
        }
        return deque[0]
    }

    fun build(): Map<String, Any?> {
        val merge = values.toLinkedHashMap()

        // Results from pending providers replace any earlier values stored under the same key.
        for ((key, pendingValues) in pending) {
            // A lone provider that returns null adds nothing, but with several providers null
            // results stay in the list, and only the non-null ones are validated.
            when (pendingValues.size) {
                1 -> {
                    val value = (pendingValues[0] as Function0<*>).invoke()
                    if (value != null) {
                        if (!isValid(value)) {
                            throw IllegalStateException(value.invalidValueMessage().toString())
                        }
                        merge[key] = value.toSingletonList()
                    }
                }

                else -> {
                    merge[key] = pendingValues
                        .map {
                            val value = (it as Function0<*>).invoke()
                            if (value != null && !isValid(value)) {
                                throw IllegalStateException(value.invalidValueMessage().toString())
                            }
                            value
                        }
                }
            }
        }

        return merge
    }
}
