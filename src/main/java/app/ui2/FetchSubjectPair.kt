/*
 * Fetches one entity by id and type and returns it paired with that type.
 */
package app.ui2

import app.bangumi.ApiService

suspend fun FetchSubjectPair(entityType: String, app: ApiService, subjectId: Int): Pair<String, Any?> {
    val data = app.fetchEntity(subjectId, entityType)
    return entityType to data
}
