package app.settings

/**
 * The stored proxy settings, read together.
 */
data class ProxyConfig(
    val enabled: Boolean,
    val type: String,
    val host: String,
    val port: Int,
    val username: String,
    val password: String,
)
