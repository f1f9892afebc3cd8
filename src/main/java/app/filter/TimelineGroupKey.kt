package app.filter

import app.model.TimelineEntry

/**
 * What consecutive timeline entries must share to form one group: their subject. An entry about
 * no subject (a status line) is a group of its own.
 */
fun timelineGroupKey(entry: TimelineEntry): String =
    if (entry.subjectId > 0) "subject:${entry.subjectId}" else "entry:${entry.items.firstOrNull()?.id ?: 0}"
