package app.model

/** One entry of a timeline. */
data class TimelineEntry(
    val items: List<TimelineSubItem>,
    val subjectId: Int,
    val episodeId: Int,
    val subjectNameCn: String,
    val subjectName: String,
    val subjectImage: String,
    val stateKind: String,
    val stateLabel: String,
    val progressLabels: List<String>,
    val userRating: Int,
    val userComment: String,
    val subjectScore: Double,
    val subjectRank: Int,
    val time: String,
    val dateLabel: String,
    val batchSuffix: String,
    val isStatus: Boolean,
    val description: String,
    /** The entry's time in epoch seconds, 0 when unknown. */
    val timestamp: Long = 0L,
) {
    companion object {
        /** The kinds that set a collection status (the others are progress and say). */
        val COLLECTION_TYPES = setOf("wish", "done", "doing", "on_hold", "dropped")
    }
}
