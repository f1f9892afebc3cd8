package app.ui2

import app.bangumi.ApiService

/**
 * Returns the requested type with the data so the caller knows which kind it received.
 */
suspend fun FetchSubjectPair(entityType: String, app: ApiService, subjectId: Int): Pair<String, Any?> {
    val targetEntityType = entityType
    val data = app.fetchEntity(subjectId, targetEntityType)
    return targetEntityType to data
}
