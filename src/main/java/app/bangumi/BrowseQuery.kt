/*
 * Builds the query block for a browse request: type, offset and limit are always appended, cat
 * only when non-empty, and sort, year and month only when non-null.
 */
package app.bangumi

import io.ktor.http.URLBuilder

internal fun browseQuery(
    type: Int,
    cat: String,
    sort: String?,
    year: Int?,
    month: Int?,
    offset: Int,
    limit: Int,
): URLBuilder.(URLBuilder) -> Unit = {
    parameters.append("type", type.toString())
    if (cat.isNotEmpty()) parameters.append("cat", cat)
    sort?.let { parameters.append("sort", it) }
    year?.let { parameters.append("year", it.toString()) }
    month?.let { parameters.append("month", it.toString()) }
    parameters.append("offset", offset.toString())
    parameters.append("limit", limit.toString())
}
