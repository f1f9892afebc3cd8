package app.model

import kotlinx.serialization.Serializable

/**
 * A subject related to another one. Callers read only its id.
 */
@Serializable
data class RelatedSubject(
    @JvmField
    val id: Int = 0
)
