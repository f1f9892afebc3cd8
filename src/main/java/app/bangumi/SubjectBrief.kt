/*
 * Holds a subject's name, nameCn and cover strings as one value-compared record.
 */
package app.bangumi

data class SubjectBrief(val name: String, val nameCn: String, val cover: String)
