@file:JvmName("SearchPage")

package app.ui2

/** The category tabs of a tag's subjects (type id, label). */
@JvmField
val subjectTypes: List<Pair<Int, String>> = categoryLabels
