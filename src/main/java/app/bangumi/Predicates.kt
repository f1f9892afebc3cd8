/*
 * Holds the HTTP retry predicates that httpRetry plugs in, plus a Compose measure block that lets
 * content keep its own height while claiming zero width.
 */
package app.bangumi

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

/**
 * Retries after an exception only for GET requests; the exception itself is ignored, so any
 * failure of a GET qualifies.
 */
internal val retryTransient: HttpRequestRetry.ShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean =
    { request, _ -> request.method == HttpMethod.Get }
/**
 * Only GET responses with a 5xx status are retried; a 503 retries, a 404 does not.
 */
internal val retryServerError: HttpRequestRetry.ShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean =
    { request, response -> request.method == HttpMethod.Get && response.status.value in 500..599 }

// Measures the content without a minimum width and reports a zero width to the parent.
internal val zeroWidthLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints.copy(minWidth = 0))
    layout(0, placeable.height) {
        // Placed at the origin, so content wider than zero draws past the reported bounds.
        placeable.place(0, 0)
    }
}
