package app.ui2

/** Explore's type tabs (type id, label) and sort chips (sort key of the browse call, label). */
object BrowseOptions {
    @JvmField
    val typeTabs: List<Pair<Int, String>> = categoryLabels

    @JvmField
    val sortOptions: List<Pair<String, String>> = listOf("rank" to "排名", "date" to "日期")
}

/** The tag list's category tabs (type id, label). */
object TagBrowseOptions {
    @JvmField
    val typeTabs: List<Pair<Int, String>> = categoryLabels
}
