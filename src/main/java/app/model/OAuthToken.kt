package app.model

import kotlinx.serialization.Serializable

/**
 * An absent tokenType decodes as "Bearer"; other absent fields take empty or zero defaults.
 */
@Serializable
data class OAuthToken(
    val accessToken : String = "",
    val refreshToken : String = "",
    val expiresIn : Long = 0,
    val tokenType : String = "Bearer",
    val userId : Int = 0
)
