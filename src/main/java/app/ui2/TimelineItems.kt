/*
 * Renders the profile timeline. The screen composable watches for the signed-in user, loads that
 * user and their timeline into one state object, and regroups the timeline whenever its list
 * changes. It then passes the groups to the content along with an animated rail fraction between 0
 * and 1. Each date header and group row draws a rail at its left. The rail's width, its badge's
 * size and the badge label's opacity all interpolate with that fraction. The toggle lambda flips a
 * persisted setting, and the new value retargets the animation.
 */
package app.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import app.image.resizeImageUrl
import app.filter.timelineGroupKey
import app.login.glassBorder
import app.model.TimelineEntry
import coil.compose.AsyncImage
import com.prireren.ywylite.App
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * This is the rail width at progress 0, and TimelineRail interpolates linearly up to railMaxWidth,
 * so at progress 0.5 the rail is (28 + 68) / 2 = 48 dp wide.
 */
val railMinWidth = 28.dp
val railMaxWidth = 68.dp
/**
 * dotSize is both the badge's width and height at progress 0, so the collapsed badge is a 10 dp
 * circle. At progress 0.5 the badge measures (10 + 60) / 2 = 35 by (10 + 20) / 2 = 15 dp.
 */
val dotSize = 10.dp
val badgeMaxWidth = 60.dp
val badgeMaxHeight = 20.dp

/**
 * The 我的 tab: sign-in while signed out, else the user and their timeline; the top bar's button
 * opens the settings.
 */
@Composable
fun TimelineScreen(onNavigateToSettings: () -> Unit, onSubjectClick: (Int) -> Unit) {
    val app = App.instance
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // One state holder for the whole screen. loadUser and loadDetail write into it, and the
    // grouping below reads its timeline.
    val state = remember {
        mutableStateOf(ProfileUiState(false, null, false, null, emptyList(), 1, false, false, false, null))
    }
    // Starts null. observeTimelineUser writes into it, and each new value restarts the effect that
    // calls loadUser.
    val userKey = remember { mutableStateOf<String?>(null) }
    // Reads false until the stored flow emits, so the rails first compose collapsed.
    val railEnabled = app.cache.timelineRail.collectAsState(initial = false)
    // Moves between 0 and 1 over 240 ms. Every rail reads this fraction, so flipping the setting
    // widens or narrows the rails smoothly instead of jumping.
    val railProgress = animateFloatAsState(
        targetValue = if (railEnabled.value) 1f else 0f,
        animationSpec = tween(durationMillis = 240, easing = FastOutSlowInEasing),
        label = "timelineRail",
    )
    // The lambda reads railEnabled.value when it is invoked, so it stores the opposite of the
    // current setting. The flow's next emission then changes railEnabled and, through it, the
    // animation target.
    val toggleRail: () -> Unit = remember(scope, app, railEnabled) {
        { scope.launch { app.cache.setTimelineRail(!railEnabled.value) } }
    }
    // Regroups only when the timeline list instance changes, not on every recomposition.
    val groups = remember(state.value.timeline) { groupTimelineEntries(state.value.timeline) }

    // The Unit key makes this run once while the screen stays in composition, and it is cancelled
    // when the screen leaves.
    LaunchedEffect(Unit) {
        observeTimelineUser(app, userKey)
    }
    // Restarts, cancelling the previous run, each time userKey changes, including the first
    // composition while the key is still null.
    LaunchedEffect(userKey.value) {
        loadUser(app, userKey, state)
    }
    // Keyed on the loaded user's id, so the details reload when a different user is loaded. It
    // also runs once at the start with a null id.
    LaunchedEffect(state.value.user?.id) {
        loadDetail(app, state)
    }

    // The transparent container lets whatever is drawn behind the screen show through. The content
    // receives innerPadding so it is laid out clear of the top bar.
    Scaffold(
        topBar = { PageContentLambda(onNavigateToSettings, 6).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.Transparent,
    ) { innerPadding ->
        UserProfileContent(
            state,
            app,
            groups,
            railProgress,
            toggleRail,
            onSubjectClick,
            scope,
            railEnabled,
            snackbarHostState,
        ).invoke(innerPadding, currentComposer, 0)
    }
}

/**
 * Merges consecutive entries with the same group key into one group when they
 * share a batch id or, lacking ids, lie at most two hours apart. A group never
 * takes a second collection-status entry.
 */
private fun groupTimelineEntries(items: List<TimelineEntry>): List<TimelineEntry> {
    // Each bucket is a run of adjacent entries in input order. Only the last bucket can grow, so
    // equal-keyed entries separated by another entry never merge.
    val buckets = ArrayList<MutableList<TimelineEntry>>()
    for (item in items) {
        val current = buckets.lastOrNull()
        if (current != null) {
            // Compares against the bucket's last entry, not its first, so joins chain. With no
            // batch ids, timestamps 0, 5000 and 10000 end up in one group, because each step is
            // 5000 ≤ 7200, even though the ends are 10000 apart.
            val joins = if (timelineGroupKey(current.last()) == timelineGroupKey(item)) {
                val previous = current.last()
                // When both entries carry a batch id, only the ids decide. Two different non-empty
                // ids never join, however close in time the entries are. If either id is empty,
                // the time rule applies instead.
                val sameBatch = if (previous.batchSuffix.isNotEmpty() && item.batchSuffix.isNotEmpty()) {
                    previous.batchSuffix == item.batchSuffix
                } else {
                    // A timestamp of zero or below on either side blocks the time rule. The
                    // absolute difference makes the check independent of whether the list runs
                    // newest-first or oldest-first.
                    previous.timestamp > 0L && item.timestamp > 0L &&
                        abs(previous.timestamp - item.timestamp) <= 7200L
                }
                if (sameBatch) {
                    // The scan covers the whole bucket, not just its last entry. A refused
                    // collection entry opens a new bucket, and later entries are then compared
                    // against that new bucket.
                    !(item.stateKind in TimelineEntry.COLLECTION_TYPES &&
                        current.any { it.stateKind in TimelineEntry.COLLECTION_TYPES })
                } else {
                    false
                }
            } else {
                false
            }
            if (joins) {
                current.add(item)
                continue
            }
        }
        // Reached for the first item, and whenever the key, the batch or time test, or the
        // collection rule refuses the join.
        buckets.add(mutableListOf(item))
    }
    // Emits exactly one entry per bucket, in bucket order. Every bucket holds at least one item,
    // so first() and maxOf below cannot fail.
    return buckets.map { entries ->
        val first = entries.first()
        // Picks whose kind and label drive the badge: a progress entry with an episode id first,
        // then a collection entry, then the first entry. For a bucket of [say, doing, progress on
        // episode 12], the progress entry is chosen.
        val representative = entries.firstOrNull { it.episodeId > 0 && it.stateKind == "progress" }
            ?: entries.firstOrNull { it.stateKind in TimelineEntry.COLLECTION_TYPES }
            ?: first
        // Both names come from the same entry. If that entry has only subjectName, nameCn falls
        // back to it; if it has only a Chinese name, name falls back to nameCn. So both are
        // non-empty whenever any entry had a name.
        val nameSource = entries.firstOrNull { it.subjectNameCn.isNotEmpty() }
            ?: entries.firstOrNull { it.subjectName.isNotEmpty() }
            ?: first
        val nameCn = nameSource.subjectNameCn.ifEmpty { nameSource.subjectName }
        val name = nameSource.subjectName.ifEmpty { nameCn }
        // An empty string when no entry has an image, and TimelineGroupItem then skips the image.
        val image = entries.firstOrNull { it.subjectImage.isNotEmpty() }?.subjectImage ?: ""
        val subjectId = entries.firstOrNull { it.subjectId > 0 }?.subjectId ?: 0
        val episodeId = entries.firstOrNull { it.episodeId > 0 }?.episodeId ?: 0
        // Takes the representative's label, with a fixed fallback when that label is empty.
        val label = representative.stateLabel.ifEmpty { "\u52a8\u6001" }
        // Takes the last entry's labels first and keeps the first occurrence of each duplicate.
        // Entries [[ep3], [ep1, ep2]] give [ep1, ep2, ep3], which the row then shows as its first
        // and last.
        val progressLabels = entries.asReversed().flatMap { it.progressLabels }.filter { it.isNotEmpty() }.distinct()
        // The highest rating in the bucket wins, and it is 0 only if every entry had 0.
        val rate = entries.maxOf { it.userRating }
        // Keeps the distinct non-empty comments in entry order, joined by single spaces.
        val comment = entries.mapNotNull { it.userComment.ifEmpty { null } }.distinct().joinToString(" ")
        val score = entries.firstOrNull { it.subjectScore > 0.0 }?.subjectScore ?: 0.0
        val rank = entries.firstOrNull { it.subjectRank > 0 }?.subjectRank ?: 0
        val batchId = entries.firstOrNull { it.batchSuffix.isNotEmpty() }?.batchSuffix ?: ""
        // The time, date label, status flag and description come from the bucket's first entry,
        // while the other fields come from whichever entry first supplies a usable value.
        groupEntry(
            entries,
            subjectId,
            episodeId,
            nameCn,
            name,
            image,
            representative.stateKind,
            label,
            progressLabels,
            rate,
            comment,
            score,
            rank,
            first.time,
            batchId,
            first.dateLabel,
            first.isStatus,
            first.description,
        )
    }
}

/**
 * Caps the width only from above, so short text keeps a narrow pill while longer text is cut to
 * one line with an ellipsis.
 */
@Composable
fun TimelineChip(text: String, containerColor: Color, contentColor: Color, maxWidth: Dp) {
    Surface(
        modifier = Modifier.widthIn(max = maxWidth),
        shape = RoundedCornerShape(4.dp),
        color = containerColor,
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = contentColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun TimelineDateHeader(text: String, isFirst: Boolean, railProgress: Float, onRailClick: () -> Unit) {
    // IntrinsicSize.Min gives the row the height of its tallest child, so the rail's fillMaxHeight
    // matches the header instead of expanding without bound.
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // A null status draws the line without a badge. Passing false keeps the line continuous
        // through the header.
        TimelineRail(railProgress, false, null, "", onRailClick)
        Spacer(Modifier.width(12.dp))
        // The first header gets 2 dp of top padding instead of 10 dp, so the list does not open
        // with a gap.
        Surface(
            modifier = Modifier.padding(top = if (isFirst) 2.dp else 10.dp, bottom = 6.dp),
            shape = RoundedCornerShape(6.dp),
            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f),
        ) {
            Text(
                text,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

@Composable
fun TimelineGroupItem(
    group: TimelineEntry,
    hideLine: Boolean,
    railProgress: Float,
    onRailClick: () -> Unit,
    onOpenSubject: (TimelineEntry) -> Unit,
    onOpenEpisode: (TimelineEntry) -> Unit,
) {
    // The system dark setting selects a slightly lower background alpha for the title and is
    // passed on to glassBorder.
    val isDark = isSystemInDarkTheme()
    val titleShape = RoundedCornerShape(6.dp)
    val titleBackground = MaterialTheme.colorScheme.surface.copy(alpha = if (isDark) 0.72f else 0.78f)
    val title = if (group.subjectNameCn.isEmpty()) group.subjectName else group.subjectNameCn
    // Shows the original name under the title only when a separate, different Chinese name is the
    // title.
    val subtitle = if (group.subjectNameCn.isEmpty() || group.subjectName == group.subjectNameCn) "" else group.subjectName
    // More than two progress steps collapse to "first → last"
    val progressText = when {
        group.progressLabels.isEmpty() -> null
        group.progressLabels.size <= 2 -> group.progressLabels.joinToString(" \u2192 ")
        else -> "${group.progressLabels.first()} \u2192 ${group.progressLabels.last()}"
    }
    // The subject takes precedence over the episode. With subjectId 0 and episodeId 5, a tap opens
    // the episode; with neither set, the row is not clickable.
    val clickModifier = when {
        group.subjectId > 0 -> Modifier.clickable { onOpenSubject(group) }
        group.episodeId > 0 -> Modifier.clickable { onOpenEpisode(group) }
        else -> Modifier
    }

    // Intrinsic height lets the rail fill the row exactly. The rail carries its own clickable
    // inside this one, so taps on the rail go to onRailClick rather than opening the item.
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min).then(clickModifier)) {
        // The badge colour and text come from the representative entry chosen during grouping.
        TimelineRail(railProgress, hideLine, group.stateKind, group.stateLabel, onRailClick)
        Spacer(Modifier.width(12.dp))
        // The bottom padding sits inside the row, so the rail line keeps running through the gap
        // to the next row.
        Column(Modifier.weight(1f).padding(bottom = 12.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (group.subjectImage.isNotEmpty()) {
                    AsyncImage(
                        model = resizeImageUrl(200, group.subjectImage),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (title.isNotEmpty()) {
                            // weight(1f, fill = false) lets a long title shrink to leave room for
                            // the chips, without stretching a short one.
                            Box(
                                Modifier
                                    .weight(1f, fill = false)
                                    .clip(titleShape)
                                    .background(titleBackground, titleShape)
                                    .then(glassBorder(isDark, titleShape))
                                    .padding(horizontal = 6.dp, vertical = 3.dp),
                            ) {
                                Text(
                                    title,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                        // progressText is null when there are no labels, and then no chip or
                        // spacer is added.
                        if (progressText != null) {
                            Spacer(Modifier.width(6.dp))
                            TimelineChip(
                                progressText,
                                MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.7f),
                                MaterialTheme.colorScheme.onPrimaryContainer,
                                140.dp,
                            )
                        }
                        if (group.dateLabel.isNotEmpty()) {
                            Spacer(Modifier.width(6.dp))
                            TimelineChip(
                                group.dateLabel,
                                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f),
                                MaterialTheme.colorScheme.onSurfaceVariant,
                                80.dp,
                            )
                        }
                    }
                    if (subtitle.isNotEmpty()) {
                        Text(
                            subtitle,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // The description appears only for entries that have no subject title, taking
                    // up to three lines.
                    if (title.isEmpty() && group.description.isNotEmpty()) {
                        Text(
                            group.description,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (group.userRating > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Draws at most ten stars, then prints the actual number. A rating of 7
                        // shows seven stars followed by " 7".
                        repeat(minOf(group.userRating, 10)) {
                            Text(
                                "\u2605",
                                color = Color(0xFFFFC107),
                                fontSize = 10.sp,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        Text(
                            " ${group.userRating}",
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // The score and the rank each appear only when positive, since grouping stores 0
                // for "none".
                if (group.subjectScore > 0.0) {
                    Text(
                        "\u2605${group.subjectScore}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                if (group.subjectRank > 0) {
                    Text(
                        "#${group.subjectRank}",
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            if (group.userComment.isNotEmpty()) {
                Surface(
                    modifier = Modifier.padding(top = 4.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                ) {
                    Text(
                        group.userComment,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // This is the first entry's time text, even when the group spans several entries.
            if (group.time.isNotEmpty()) {
                Text(
                    group.time,
                    modifier = Modifier.padding(top = 2.dp),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Vertical timeline rail; it and its status badge grow with [progress].
 */
@Composable
fun TimelineRail(progress: Float, hideLine: Boolean, status: String?, label: String, onClick: () -> Unit) {
    // lerp is linear in progress: 0 gives the minimum constants and 1 gives the maximums.
    val railWidth = lerp(railMinWidth, railMaxWidth, progress)
    val badgeWidth = lerp(dotSize, badgeMaxWidth, progress)
    val badgeHeight = lerp(dotSize, badgeMaxHeight, progress)
    val lineColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
    // fillMaxHeight depends on callers constraining the row to its intrinsic height, as both
    // callers here do.
    Box(Modifier.width(railWidth).fillMaxHeight().clickable(onClick = onClick)) {
        // When hideLine is true the line is drawn transparent rather than removed, so the layout
        // stays the same either way.
        Box(
            Modifier
                .align(Alignment.TopCenter)
                .width(2.dp)
                .fillMaxHeight()
                .background(if (hideLine) Color.Transparent else lineColor, RectangleShape),
        )
        // A null status means no badge at all, which is how date headers show only the line.
        if (status != null) {
            // Any status not listed falls back to the theme's outline colour with white text.
            val colors = when (status) {
                "done" -> StatusColors(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary)
                "doing" -> StatusColors(Color(0xFFFF9800), Color.White)
                "wish" -> StatusColors(Color(0xFF2196F3), Color.White)
                "on_hold" -> StatusColors(Color(0xFF9E9E9E), Color.White)
                "dropped" -> StatusColors(Color(0xFFF44336), Color.White)
                "progress" -> StatusColors(Color(0xFF26A69A), Color.White)
                "say" -> StatusColors(Color(0xFF4CAF50), Color.White)
                else -> StatusColors(MaterialTheme.colorScheme.outline, Color.White)
            }
            // CircleShape on a box that is not square yields a pill. At progress 0 the box is 10
            // by 10 dp, so the badge is a plain dot.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 4.dp)
                    .size(badgeWidth, badgeHeight)
                    .clip(CircleShape)
                    .background(colors.background, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The label's alpha equals progress, so it is invisible on a collapsed rail and
                // half visible at 0.5. Because wrapping is off and overflow is Clip, text wider
                // than the badge is cut at its edge.
                Text(
                    label,
                    modifier = Modifier.graphicsLayer { alpha = progress },
                    color = colors.content,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** The colours of a status badge on the rail. */
data class StatusColors(val background: Color, val content: Color)

/** The group of [entries]: their sub-items joined, the first entry's status flag and timestamp. */
private fun groupEntry(
    entries: List<TimelineEntry>,
    subjectId: Int,
    episodeId: Int,
    nameCn: String,
    name: String,
    image: String,
    type: String,
    label: String,
    progressLabels: List<String>,
    rate: Int,
    comment: String,
    score: Double,
    rank: Int,
    timeText: String,
    batchId: String,
    tag: String,
    detail: Boolean,
    summary: String,
) = TimelineEntry(
    entries.flatMap { it.items }, subjectId, episodeId, nameCn, name, image, type, label, progressLabels, rate, comment,
    score, rank, timeText, tag, batchId, detail, summary, entries.first().timestamp,
)
