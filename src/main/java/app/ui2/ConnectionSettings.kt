package app.ui2

/** The selection ActionHandler's last kind reads when it hands entered text on. */
class ConnectionSettings(@JvmField val selectedId: Int?)
