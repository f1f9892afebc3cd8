/*
 * Builds query parameters for a subject listing: subject_type and type only when non-null, offset
 * and limit always.
 */
package app.bangumi

import io.ktor.http.URLBuilder

internal fun subjectQuery(
    subjectType: Int?,
    type: Int?,
    offset: Int,
    limit: Int,
): URLBuilder.(URLBuilder) -> Unit = {
    subjectType?.let { parameters.append("subject_type", it.toString()) }
    type?.let { parameters.append("type", it.toString()) }
    parameters.append("offset", offset.toString())
    parameters.append("limit", limit.toString())
}
