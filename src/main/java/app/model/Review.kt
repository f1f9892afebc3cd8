package app.model

/**
 * A review of a subject. Callers read only its id.
 */
data class Review(
    val id: Int = 0,
)
