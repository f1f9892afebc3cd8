package app.ui2

/** Where the proxy connection test stands (Idle before the first test). */
enum class ProxyTestStatus { Idle, Testing, Success, Failed }
