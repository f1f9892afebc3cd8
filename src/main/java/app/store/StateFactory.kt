/*
 * Supplies either a fresh empty RegistryMap on each call (NEW_MAP) or null (NULL_FACTORY), chosen
 * by mode.
 */
package app.store

class StateFactory(private val mode: Int) : Function0<RegistryMap?> {
    override fun invoke(): RegistryMap? {
        return when (mode) {
            0 -> RegistryMap(mutableMapOf())
            else -> null
        }
    }

    companion object {
        val NEW_MAP = StateFactory(0)
        val NULL_FACTORY = StateFactory(1)
    }
}
