package app.ui2

import app.model.CharacterItem
import app.model.Episode
import app.model.InfoboxItem
import app.model.RelatedSubject
import app.model.Subject
import app.model.UserCollection

/**
 * What the subject page shows: the subject with its episodes, related subjects, characters and
 * web infobox (loadSubjectDetail), the signed-in user's collection of it (set by the collect dialog)
 * and the ids of the episodes that user has watched (MarkSeenEpisodesAction).
 */
data class SubjectDetailUiState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val subject: Subject? = null,
    val episodes: List<Episode> = emptyList(),
    val relatedSubjects: List<RelatedSubject> = emptyList(),
    val characters: List<CharacterItem> = emptyList(),
    val infobox: List<InfoboxItem> = emptyList(),
    val userCollection: UserCollection? = null,
    val watchedEpisodes: Set<Int> = emptySet(),
)
