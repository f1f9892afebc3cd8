package app.bangumi

import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException

internal class HealthCheck(
    private val api: ApiService,
    private val url: String,
) {
    /**
     * A 4xx reply still shows the server answers; only a 5xx status or a thrown error counts as
     * unhealthy.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            val response = api.client.request(url) {
                method = HttpMethod.Get
                // The client throws on any non-2xx answer by default; here the status is read.
                expectSuccess = false
            }
            response.status.value < 500
        } catch (error: CancellationException) {
            // Rethrown so cancelling the caller is not reported as false.
            throw error
        } catch (error: Exception) {
            false
        }
    }
}
