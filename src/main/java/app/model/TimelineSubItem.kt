package app.model

/** One record inside a timeline entry. Callers read only its id. */
data class TimelineSubItem(
    val id: Int,
)
