/*
 * Holds a user profile; every property has a default, so absent keys still decode.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id : Int = 0,
    @JvmField
    val username : String = "",
    val nickname : String = "",
    val avatar: Avatar? = null,
    val sign : String = "",
)
