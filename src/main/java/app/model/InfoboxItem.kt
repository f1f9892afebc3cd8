package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** One infobox row: a key, its JSON value and the links attached to it. */
@Serializable
data class InfoboxItem(
    val key: String = "",
    val value: JsonElement = JsonNull,
    val links: List<InfoboxLink> = emptyList(),
) {
    /**
     * The cast selects the primary constructor; otherwise this call would resolve back to this
     * constructor.
     */
    constructor(key: String, value: JsonPrimitive, links: List<InfoboxLink>) : this(key, value as JsonElement, links)
}
