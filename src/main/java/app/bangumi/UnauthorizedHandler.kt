/*
 * Always rethrows the given error. Before that, a 401 client error passes the token from the
 * failed request's Authorization header, with the Bearer prefix removed, to the API's
 * tokenCallback, or passes null when that header is missing.
 */
package app.bangumi

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode

class UnauthorizedHandler(private val api: ApiService) {

    fun handleUnauthorized(throwable: Throwable): Nothing {
        val response = (throwable as? ClientRequestException)?.response
        if (response != null && response.status == HttpStatusCode.Unauthorized) {
            api.tokenCallback?.invoke(
                response.request.headers["Authorization"]
                    ?.let { authHeader -> authHeader.removePrefix("Bearer ").trim() }
            )
        }
        throw throwable
    }
}
