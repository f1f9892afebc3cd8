package app.image

/**
 * The address of a picture at [size] px: the image host's pictures (lain.bgm.tv/pic/...) have
 * sized copies under /r/[size]/; any other address is used as it is, and none gives "".
 */
fun resizeImageUrl(size: Int, url: String?): String {
    val address = url?.trim().orEmpty()
    val marker = "lain.bgm.tv/pic/"
    if (!address.contains(marker)) return address
    return address.replaceFirst(marker, "lain.bgm.tv/r/$size/pic/")
}
