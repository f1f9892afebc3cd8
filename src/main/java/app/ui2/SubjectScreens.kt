/*
 * Shows one subject's page. Content keeps a state holder per subject id. It starts from stateCache
 * when an entry exists, fills it through loadSubjectDetail, and wraps the holder and its callbacks
 * in SubjectDetailContent for display. showDetail draws only a top bar with a loader or error
 * until a subject is present. After that it draws a LazyColumn of sections, with comment paging
 * state keyed by the subject id, a bottom sheet for the chosen episode, and the collect dialog.
 * The section composables take plain values and callbacks; the state they share is what showDetail
 * remembers and passes down.
 */
package app.ui2

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.CharacterItem
import app.model.CommentItem
import app.model.CommentResponse
import app.model.Episode
import app.model.EpisodeComment
import app.model.RatingCount
import app.model.RelatedSubject
import app.model.Subject
import app.model.User
import app.login.ListLambda
import app.login.TextLambda
import app.compose.show
import coil.compose.AsyncImage
import app.ui.ScreenLambda
import com.prireren.ywylite.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The subject page (route subject/{id}): [Content] holds its state and hands it to
 * [SubjectDetailContent], which draws [showDetail]; the other members are its sections.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
object SubjectScreens {
    /** The last loaded states by subject id, so a page opened again shows at once. */
    @JvmField
    val stateCache = LruMap(8, 0.75f, true)

    /** Writes a Boolean flag of the page (menu, dialog) from the compiled actions. */
    @JvmStatic
    fun updateState(holder: MutableState<Boolean>, value: Boolean) {
        holder.value = value
    }

    /**
     * Every remember here except the snackbar is keyed by id, so opening another subject in the
     * same composition starts with fresh holders, while recomposing the same id keeps them.
     */
    @JvmStatic
    @Composable
    fun Content(id: Int, onBack: () -> Unit, onTag: (String, Int) -> Unit, onSubject: (Int) -> Unit) {
        val app = App.instance
        val scope = rememberCoroutineScope()
        // Read once per id. A cached state becomes the starting value, so the page shows its
        // subject at once instead of the loading bar.
        val cached = remember(id) { stateCache[id] }
        val state = remember(id) { mutableStateOf(cached ?: SubjectDetailUiState()) }
        // SubjectDetailContent's comment and tagText: the comment and tag text SaveCollectionJob writes back
        // after a collect when the comment is not blank.
        val comment = remember(id) { mutableStateOf<String?>(null) }
        val tagText = remember(id) { mutableStateOf("") }
        val snackbar = remember { SnackbarHostState() }
        // Starts as null until the access token flow emits its first value.
        val token = app.cache.accessToken.collectAsState(null)
        // Keyed by the state holder, which itself changes with id, so it is rebuilt for each
        // subject.
        val canMark = remember(state) { CanMarkProgressCoroutine(snackbar, token, state) }
        // Whether the load is quiet is decided when refresh runs, not when it is built. Retrying
        // from the error page (subject still null) is a full load that shows loading and errors;
        // pulling again on a loaded page is quiet.
        val refresh: suspend () -> Unit = remember(state) { { loadSubjectDetail(app, id, state, state.value.subject != null) } }
        // A cached state is shown at once and refreshed quietly.
        LaunchedEffect(id) { loadSubjectDetail(app, id, state, cached != null) }
        // Keyed by the current state value, so the effect restarts whenever a load or action
        // writes a state that differs by data class equality; an equal copy does not restart it.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(state.value, CachePutSuspendLambda(id, state, null) as suspend CoroutineScope.() -> Unit)
        // A suspend lambda is a Function1 taking the continuation at run time, so asFunction hands
        // refresh and canMark over as plain functions.
        show(SubjectDetailContent(scope, refresh.asFunction(), app, id, state, comment, tagText, canMark.asFunction(), snackbar, onTag, onSubject, onBack, 2))
    }

    /**
     * The page: a loading or error bar until the subject is there, then the header with its menu,
     * the collect button, summary, tags, infobox, episodes, characters, related subjects and the
     * comments.
     */
    @JvmStatic
    @Composable
    fun showDetail(
        state: SubjectDetailUiState,
        onRefresh: () -> Unit,
        onCollect: (Int?, String?, Int?, List<String>?) -> Unit,
        onToggleEpisode: (Int) -> Unit,
        onMarkUpTo: (Episode) -> Unit,
        fetchEpisodeComments: suspend (Int) -> Any?,
        fetchComments: suspend (Int, Int, Int) -> Any?,
        snackbar: SnackbarHostState,
        onTag: (String, Int) -> Unit,
        onSubject: (Int) -> Unit,
        onBack: () -> Unit,
    ) {
        val subject = state.subject
        // Without a subject the page is only the top bar and a body: a loader while loading is
        // set, else the error and a retry button.
        if (subject == null) {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { show(if (state.loading) SubjectPageSlots.loadingLabel else SubjectPageSlots.entryDetailLabel) },
                        navigationIcon = {
                            IconButton(onBack) { show(if (state.loading) SubjectPageSlots.returnButton else SubjectPageSlots.returnIcon) }
                        },
                    )
                },
                snackbarHost = { SnackbarHost(snackbar) },
            ) { padding ->
                if (state.loading) {
                    ButtonLambdas.paddedItem(padding)
                } else {
                    Column(Modifier.padding(padding).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                        // An exception with no message gives an empty text, so only the retry
                        // button is readable.
                        Text(state.error ?: "", color = MaterialTheme.colorScheme.error)
                        TextButton(onRefresh, content = ButtonLambdas.loadFailedRetryButton)
                    }
                }
            }
            // Returning here means none of the state below is created until a subject exists; it
            // starts from scratch the first time one appears.
            return
        }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Keyed by subject.id, so switching subjects drops loaded comments and restarts paging at
        // offset 0.
        val comments = remember(subject.id) { mutableStateOf<List<CommentItem>>(emptyList()) }
        val commentOffset = remember(subject.id) { mutableIntStateOf(0) }
        // -1 stands for "total not known yet". With -1 the load-more test on the list below (total
        // > loaded size) is false, so the button stays hidden until a page has reported a total.
        val commentTotal = remember(subject.id) { mutableIntStateOf(-1) }
        val commentsLoading = remember(subject.id) { mutableStateOf(false) }
        // Not remembered, so each recomposition builds a new one from the same remembered holders.
        @Suppress("UNCHECKED_CAST")
        val loadComments = DeduplicatingLoadCoroutine(
            commentsLoading, fetchComments as suspend (Int, Int, Int) -> CommentResponse, subject.id,
            commentOffset, comments, commentTotal,
        )
        // Loads the first page when a subject appears or its id changes; the effect's own scope is
        // passed as the launch scope.
        LaunchedEffect(subject.id) { loadComments(this) }
        // Unlike the comment state these are not keyed by subject id, so they survive a change of
        // subject within this composition.
        val selected = remember { mutableStateOf<Episode?>(null) }
        val episodeComments = remember { mutableStateOf<List<EpisodeComment>?>(null) }
        val summaryExpanded = remember { mutableStateOf(false) }
        val collectOpen = remember { mutableStateOf(false) }

        // Only the bottom padding is applied, so the blurred header reaches the top edge; the
        // header adds statusBarsPadding itself.
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            LazyColumn(Modifier.padding(bottom = padding.calculateBottomPadding()).fillMaxSize()) {
                item { showHeader(subject, onBack, context) }
                item {
                    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        // Collected, the button shows the status (and rating) the user gave it.
                        OutlinedButton({ collectOpen.value = true }) {
                            val own = state.userCollection
                            if (own == null) {
                                ButtonLambdas.collectButton(this)
                            } else {
                                // The status name is looked up by collection type in
                                // CollectionScreens.tabs; a type not found there gives an empty
                                // label.
                                val status = CollectionScreens.tabs.firstOrNull { it.first == own.type }?.second.orEmpty()
                                // A rate of 0 counts as unrated. Type found with rate 8 shows the
                                // status, a star and 8; rate 0 shows the status alone.
                                Text(if (own.rate > 0) "$status \u2605${own.rate}" else status)
                            }
                        }
                    }
                }
                // Each section, its title included, is left out entirely when its data is empty.
                if (subject.summary.isNotEmpty()) item { showSummary(subject.summary, summaryExpanded) }
                if (subject.tags.isNotEmpty()) item {
                    FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        subject.tags.forEach { tag ->
                            AssistChip({ onTag(tag.name, subject.type) }, { Text("${tag.name} ${tag.count}") })
                        }
                    }
                }
                if (state.infobox.isNotEmpty()) item {
                    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        state.infobox.forEach { row ->
                            val value = (row.value as? kotlinx.serialization.json.JsonPrimitive)?.content ?: row.value.toString()
                            Text("${row.key}: $value", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                if (state.episodes.isNotEmpty()) item {
                    sectionTitle("章节")
                    // Under the cells, how far the user got: the last main episode watched.
                    val lastWatched = state.episodes.filter { it.type == 0 && it.id in state.watchedEpisodes }.maxByOrNull { it.sort }
                    // The long-press callback is empty, so only taps act on a cell.
                    showChapters(state.episodes, state.watchedEpisodes, { ep ->
                        ActionHandler(ep, episodeComments, selected, 4).invoke()
                    }, {}) {
                        if (lastWatched != null) {
                            Box(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) { show(EpisodeCommentLabel(lastWatched, 0)) }
                        }
                    }
                }
                if (state.characters.isNotEmpty()) item {
                    sectionTitle("角色")
                    showCharacters(state.characters)
                }
                if (state.relatedSubjects.isNotEmpty()) item {
                    sectionTitle("关联条目")
                    showRelated(state.relatedSubjects, onSubject)
                }
                item { sectionTitle("吐槽") }
                // Lazy list keys must be unique, so each comment's key is built from its id.
                items(comments.value, key = { "c" + it.id }) { c ->
                    showRatingBar(c) { name -> ActionHandler(App.instance, User(username = name), context, 0).invoke() }
                }
                // Shown only while fewer comments are loaded than the reported total; for example
                // total 45 with 20 loaded shows it, 45 of 45 hides it.
                if (commentTotal.intValue > comments.value.size) item {
                    TextButton(
                        { if (!commentsLoading.value) scope.launch { loadComments(this) } },
                        Modifier.fillMaxWidth(),
                        content = ButtonLambdas.loadMoreCommentsButton,
                    )
                }
                item(content = ButtonLambdas.trailingSpacerItem)
            }
        }

        // The sheet is open exactly while an episode is selected; dismissing it clears the
        // selection.
        val episode = selected.value
        if (episode != null) {
            ModalBottomSheet({ selected.value = null }) {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        "ep.${episode.ep ?: episode.sort.toInt()} ${episode.nameCn.ifEmpty { episode.name }}",
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(EpisodeCallbackAction(onToggleEpisode, episode, 0) as () -> Unit) {
                            // The label is given the episode's current watched flag, read from
                            // watchedEpisodes on each recomposition.
                            show(WatchedToggleLabel(episode.id in state.watchedEpisodes))
                        }
                        OutlinedButton({ onMarkUpTo(episode) }) {
                            show(SubjectPageSlots.fastForwardIcon)
                            Spacer(Modifier.width(4.dp))
                            show(SubjectPageSlots.markedAllSeenLabel)
                        }
                    }
                    // episodeComments is the same holder passed to the cell's tap handler, so both
                    // sides see the same list.
                    showComments(episode, fetchEpisodeComments, episodeComments)
                }
            }
        }
        // The collect dialog, open while collectOpen is set; it saves through onCollect.
        if (collectOpen.value) {
            // Prefills the dialog from the user's collection. Without one it gets a null type,
            // rate 0, a null comment and no tags, and the subject's tag names are offered as
            // choices.
            val own = state.userCollection
            showCollectDialog(
                own?.type, own?.rate ?: 0, own?.comment, own?.tags ?: emptyList<String>(),
                subject.tags.map { it.name }, { collectOpen.value = false }, onCollect,
            )
        }
    }

    @JvmStatic
    @Composable
    fun sectionTitle(title: String, modifier: Modifier = Modifier) {
        Text(
            title,
            modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /** Cover, names, type, date and score over the blurred cover, with back and the menu. */
    @Composable
    private fun showHeader(subject: Subject, onBack: () -> Unit, context: Context) {
        // The large image is used unless it is null or empty; then subject.image is used.
        val cover = subject.images?.large?.ifEmpty { null } ?: subject.image
        val menuOpen = remember { mutableStateOf(false) }
        val saving = remember { mutableStateOf(false) }
        val pendingSave = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // saveImage toasts when done, so it runs on the main thread.
        val save = { scope.launch(Dispatchers.Main) { saveImage(context, cover, saving) }; Unit }
        // The launcher has to be registered during composition, before any click, so it is created
        // up front even when the save never needs a permission.
        val permission = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActionCallback(save, context, pendingSave, 1),
        )
        Box(Modifier.fillMaxWidth()) {
            AsyncImage(cover, null, Modifier.matchParentSize().blur(24.dp), contentScale = ContentScale.Crop)
            // A 45 percent black layer over the blurred cover keeps the white text on top
            // readable.
            Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.45f)))
            Column(Modifier.statusBarsPadding()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onBack) { show(SubjectPageSlots.whiteReturnIcon) }
                    Spacer(Modifier.weight(1f))
                    Box {
                        IconButton({ menuOpen.value = true }) { show(SubjectPageSlots.moreVertIcon) }
                        DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                            DropdownMenuItem({ show(SubjectPageSlots.viewInBrowserLabel) }, { ActionHandler(subject, context, menuOpen).invoke() })
                            // The label reads from saving, so it switches while a save runs.
                            DropdownMenuItem({ Text(if (saving.value) "保存中…" else "保存封面") }, {
                                menuOpen.value = false
                                // While saving is set a second tap only closes the menu, so two
                                // saves of the cover never overlap from this menu.
                                if (!saving.value) {
                                    saving.value = true
                                    // Below Android Q, writing to shared storage needs
                                    // WRITE_EXTERNAL_STORAGE at run time, so the permission is
                                    // requested first and pendingSave is set before the launch.
                                    // From Q on, save starts at once.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        pendingSave.value = true
                                        permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    } else {
                                        save()
                                    }
                                }
                            })
                        }
                    }
                }
                Row(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                    AsyncImage(
                        cover, subject.name,
                        Modifier.size(100.dp, 140.dp).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // A transparent Surface only sets the content color, turning the texts
                        // inside white without drawing a background.
                        Surface(color = Color.Transparent, contentColor = Color.White) {
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Text(
                                    subject.localizedName.ifEmpty { subject.name },
                                    style = MaterialTheme.typography.titleLarge,
                                    fontWeight = FontWeight.Bold,
                                )
                                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                    // The type chip is shown only when categoryLabels has an entry
                                    // for the subject's type.
                                    categoryLabels.firstOrNull { it.first == subject.type }?.second?.let { label ->
                                        Surface(shape = MaterialTheme.shapes.extraSmall, color = MaterialTheme.colorScheme.secondaryContainer) {
                                            show(TextLambda(label, 0))
                                        }
                                    }
                                    // The original name is repeated only when a localized name
                                    // took the title; otherwise the title already shows it.
                                    if (subject.localizedName.isNotEmpty()) {
                                        Text(subject.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                                    }
                                }
                                if (subject.airDate.isNotEmpty()) show(TextLambda(subject.airDate, 4))
                            }
                        }
                        // No score, bars or vote count are drawn when the subject has no rating.
                        subject.rating?.let {
                            Text("\u2605" + it.score, color = Color.White, style = MaterialTheme.typography.titleMedium)
                            showRatingCounts(it.count, it.total)
                        }
                    }
                }
            }
        }
    }

    /** One bar per score 1 to 10, scaled to the largest, with the vote count. */
    @Composable
    private fun showRatingCounts(count: RatingCount, total: Int) {
        val counts = listOf(
            count.score1, count.score2, count.score3, count.score4, count.score5,
            count.score6, count.score7, count.score8, count.score9, count.score10,
        )
        // When every count is 0, max becomes 1 so the division below stays defined and all bars
        // are flat.
        val max = counts.maxOrNull()?.takeIf { it > 0 } ?: 1
        Row(Modifier.height(40.dp), verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            counts.forEach { n ->
                Box(
                    Modifier.width(8.dp).height((36f * n / max).dp + 1.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp)),
                )
            }
        }
        Text("$total 人评分", color = Color.White, style = MaterialTheme.typography.labelSmall)
    }

    /** [summary] folded and unfolded by a tap, keeping its own state. */
    @JvmStatic
    @Composable
    fun showSummary(summary: String) {
        // The expanded flag is remembered without a key, so it is kept even if the summary text
        // changes.
        showSummary(summary, remember { mutableStateOf(false) })
    }

    /** The summary in three lines; a tap shows all of it and another folds it again. */
    @JvmStatic
    @Composable
    fun showSummary(summary: String, expanded: MutableState<Boolean>) {
        // clickable comes before padding, so the padded area responds to taps too.
        Box(Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The text is ListLambda's expandable kind: three lines, or all of it when expanded.
            show(ListLambda(summary, 2, expanded))
        }
    }

    /** The episodes as numbered cells, watched ones filled; a tap opens the episode. [content] follows them. */
    @JvmStatic
    @Composable
    fun showChapters(entries: List<Episode>, selectedKeys: Set<Int>, onClick: (Any) -> Unit, onLongClick: (Any) -> Unit, content: @Composable () -> Unit) {
        FlowRow(
            Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            entries.forEach { ep ->
                showEpisodeItem(ep, ep.id in selectedKeys, { onClick(ep) }, { onLongClick(ep) }, {})
            }
        }
        content()
    }

    @JvmStatic
    @Composable
    fun showEpisodeItem(item: Episode, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, onDelete: () -> Unit) {
        // An episode counts as aired when its airdate is not empty.
        showEpisodeItem(item, selected, item.airdate.isNotEmpty(), onClick, onLongClick, onDelete)
    }

    /** [showEpisodeItem] with the aired flag given (ExtendedRecomposer re-invokes this form). */
    @JvmStatic
    @Composable
    fun showEpisodeItem(item: Episode, selected: Boolean, aired: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, onDelete: () -> Unit) {
        Surface(
            onClick,
            shape = RoundedCornerShape(6.dp),
            color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondaryContainer,
        ) {
            EpisodeNumberLabel(item, selected, aired)
        }
    }

    /** The episode's comments, loaded when it is chosen. */
    @JvmStatic
    @Composable
    fun showComments(episode: Episode, fetch: suspend (Int) -> Any?, comments: MutableState<List<EpisodeComment>?>) {
        // Keyed by episode id, so choosing another episode refetches. Any failure, including a
        // result that is not a comment list, yields an empty list, so the loading label shows only
        // while the holder is null.
        LaunchedEffect(episode.id) {
            @Suppress("UNCHECKED_CAST")
            comments.value = runCatching { fetch(episode.id) as List<EpisodeComment> }.getOrDefault(emptyList())
        }
        Row(Modifier.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            show(SubjectPageSlots.forumIcon)
            Spacer(Modifier.width(6.dp))
            show(EpisodeCommentLabel(episode, 1))
        }
        val list = comments.value
        if (list == null) {
            show(SubjectPageSlots.loadingLabel)
        } else {
            // A fixed 360dp height gives the list a bounded area inside the sheet; it scrolls on
            // its own within it.
            LazyColumn(Modifier.fillMaxWidth().height(360.dp)) {
                items(list, key = { it.id }) { showPostItem(it) }
            }
        }
    }

    /** [showComments] holding the loaded comments itself (EpisodeActionLambda kind 5 re-invokes this form). */
    @JvmStatic
    @Composable
    fun showComments(episode: Episode, fetch: suspend (Int) -> Any?) {
        // Keyed by episode id, so a new episode starts from null and shows the loading label until
        // its fetch ends.
        showComments(episode, fetch, remember(episode.id) { mutableStateOf<List<EpisodeComment>?>(null) })
    }

    /** One reply under an episode: avatar, nickname, floor and time, then the text. */
    @JvmStatic
    @Composable
    fun showPostItem(comment: EpisodeComment) {
        Column(Modifier.padding(vertical = 6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With no avatar, both the image and its spacer are left out, so the nickname
                // starts at the edge.
                if (comment.avatar.isNotEmpty()) {
                    AsyncImage(comment.avatar, null, Modifier.size(24.dp).clip(RoundedCornerShape(12.dp)))
                    Spacer(Modifier.width(8.dp))
                }
                Text(comment.nickname, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                Text("#${comment.floor} ${comment.time}", style = MaterialTheme.typography.labelSmall)
            }
            Text(comment.content, style = MaterialTheme.typography.bodyMedium)
            HorizontalDivider(Modifier.padding(top = 6.dp))
        }
    }

    /** The characters in a row: picture, name, relation and first actor; a tap opens its page. */
    @JvmStatic
    @Composable
    fun showCharacters(characters: List<CharacterItem>) {
        val context = LocalContext.current
        // Remembered per list of characters, so the renderer is rebuilt only when the list
        // changes; the items below call it by index.
        val renderer = remember(characters) { EpisodeSectionRenderer(3, characters, context) }
        LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(characters.size) { index -> renderer(index) }
        }
    }

    /** The related subjects in a row: cover, name and relation; a tap opens that subject. */
    @JvmStatic
    @Composable
    fun showRelated(related: List<RelatedSubject>, onRelated: (Int) -> Unit) {
        LazyRow(contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(related, key = { it.id }) { r ->
                Column(Modifier.width(96.dp).clickable { ActionTask(onRelated, 1, r).invoke() }) {
                    AsyncImage(
                        r.images?.medium?.ifEmpty { null } ?: r.images?.large, r.name,
                        Modifier.size(96.dp, 128.dp).clip(RoundedCornerShape(6.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Text(r.nameCn.ifEmpty { r.name }, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
                    if (r.relation.isNotEmpty()) {
                        Text(r.relation, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }

    /** One comment of the subject as a card; the nickname opens the user's page. */
    @JvmStatic
    @Composable
    fun showRatingBar(comment: CommentItem, onUserClick: (String) -> Unit) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
            // The card's content is ScreenLambda's comment variant.
            ScreenLambda(comment, 3, onUserClick).invoke(this, currentComposer, 0)
        }
    }

    /** A suspend function as the Function1 it is at run time, for the Java fields. */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asFunction(): (Any?) -> Any? = this as (Any?) -> Any?
}
