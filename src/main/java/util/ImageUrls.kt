package util

/** Image addresses as the API gives them, made ready for the image loader. */
object ImageUrls {
    /** No address is the empty string; a scheme-relative one ("//host/...") gets https. */
    fun normalize(url: String?): String {
        val value = url?.trim().orEmpty()
        return if (value.startsWith("//")) "https:$value" else value
    }
}
