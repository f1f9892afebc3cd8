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
)
