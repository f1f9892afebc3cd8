/*
 * Holds a token response, mapping snake_case serial names to properties; any missing key takes its
 * default, and tokenType falls back to "Bearer".
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OAuthToken(
    @SerialName("access_token")
    val accessToken : String = "",
    @SerialName("refresh_token")
    val refreshToken : String = "",
    @SerialName("expires_in")
    val expiresIn : Long = 0,
    @SerialName("token_type")
    val tokenType : String = "Bearer",
    @SerialName("user_id")
    val userId : Int = 0
)
