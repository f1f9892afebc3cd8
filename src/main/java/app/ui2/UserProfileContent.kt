package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.login.StateSetter
import app.model.TimelineEntry
import coil.compose.AsyncImage
import com.prireren.ywylite.App
import components.EmptyView
import components.LoadingView
import components.LoginView
import kotlinx.coroutines.CoroutineScope

/**
 * Profile tab content. Signed-out users see LoginPrompt. Signed-in users get, top to bottom: an
 * optional user header row, the timeline header row, and one of loading, error, empty or the
 * episode list.
 */
class UserProfileContent(
    val uiState: MutableState<ProfileUiState>,
    val app: App,
    val items: List<TimelineEntry>,
    val listState: State<Float>,
    val onClickTimeline: () -> Unit,
    val onRefresh: (Int) -> Unit,
    val scope: CoroutineScope,
    val expandedState: State<Boolean>,
    val repository: SnackbarHostState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: PaddingValues, composer: Composer, p3: Int) {
            var changed = p3
            // The low bits of p3 record whether p1 changed. If the caller left them as 0, they are
            // filled in from composer.changed(p1): 4 means changed, 2 means unchanged.
            if ((p3 and 6) == 0) changed = p3 or (if (composer.changed(p1)) 4 else 2)
            // Skipping is only possible when the masked bits equal 18. For example, p3 = 16 with
            // p1 unchanged gives 16 or 2 = 18, so composer.skipping decides. With p1 changed it gives
            // 20, and 20 and 19 = 16, so the content is always emitted.
            if ((changed and 19) == 18 && composer.skipping) { composer.skipToGroupEnd() }
            else if (!uiState.value.isLoggedIn) {
                // Each composer.startReplaceGroup(...) in this method is matched by a later
                // composer.endReplaceGroup(). Keep them paired when adding or removing a branch.
                composer.startReplaceGroup(-1338619539)
                val modifier = Modifier.padding(p1).fillMaxSize()
                composer.startReplaceGroup(511012028)
                val mutableValue = composer.rememberedValue()
                // The StateSetter is built only when the slot holds Composer.Empty, so it is created
                // once. No inputs are compared, so later changes to uiState itself never rebuild
                // it.
                val loginRequest = if (mutableValue == Composer.Empty) {
                    @Suppress("UNCHECKED_CAST")
                    val mutableValue2 = StateSetter(uiState as MutableState<Any?>, 5)
                    composer.updateRememberedValue(mutableValue2)
                    mutableValue2
                } else {
                    mutableValue
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                composer.emit(48) { LoginView(loginRequest as (Any?) -> Unit, modifier) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1338030322)
                val modifier2 = Modifier.padding(p1)
                val modifier3 = modifier2.fillMaxSize()
                composer.emit(0) { Column(modifier3) {
                val userState = uiState.value.user
                // This group is opened whether or not a user is present and is closed at the
                // composer.endReplaceGroup() after the if. Both paths must pass that close.
                composer.startReplaceGroup(1966392203)
                if (userState != null) {
                    // The Context is read from the composition locals so OpenProfileAction can
                    // start from the current screen.
                    val checkpoint =
                        composer.consume(LocalContext) as Context
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(1966397403)
                    // Using `or` rather than `||` runs all three change checks on every pass. A
                    // change to app, userState or the Context rebuilds OpenProfileAction.
                    val mutableValue3 = composer.changedInstance(app) or composer.changed(userState) or composer.changedInstance(checkpoint)
                    val mutableValue4 = composer.rememberedValue()
                    val openProfile = if (mutableValue3 || mutableValue4 == Composer.Empty) {
                        val mutableValue5 = ActionHandler(
                            app,
                            userState,
                            checkpoint,
                            0,
                        )
                        composer.updateRememberedValue(mutableValue5)
                        mutableValue5
                    } else {
                        mutableValue4
                    }
                    composer.endReplaceGroup()
                    // The whole header row is clickable and opens the profile. The 16/12 padding
                    // is applied after the click modifier, so it lies inside the touch area.
                    @Suppress("UNCHECKED_CAST")
                    val clickable = rowModifier.clickable(onClick = openProfile as () -> Unit)
                    val rowModifier2 = clickable.padding(16.dp, 12.dp)
                    composer.emit(0) { Row(rowModifier2, verticalAlignment = Alignment.CenterVertically) {
                    // The medium avatar is preferred and the large one is the fallback. If both
                    // are missing, null is passed on as the image.
                    val image = userState.avatar?.medium ?: userState.avatar?.large
                    AsyncImage(
                        image,
                        "头像",
                        Modifier.size(56.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(12.dp))
                    Column {
                    Text(
                        userState.nickname,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The "@" is always prepended, so an empty username still renders as "@".
                    val str7 = "@" + userState.username
                    Text(
                        str7,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    val str8 = userState.sign
                    // An empty sign emits no text at all instead of a blank line.
                    if (str8.length > 0) {
                        Text(
                            userState.sign,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    }
                    } }
                    composer.emit(0) { HorizontalDivider() }
                }
                // Closes the header group opened before the user null check.
                composer.endReplaceGroup()
                // The timeline header row has 16 start, 6 top, 12 end and 2 bottom padding.
                val rowModifier4 = Modifier.fillMaxWidth(1.0f).padding(16.dp, 6.dp, 12.dp, 2.dp)
                composer.startReplaceGroup(1599249811)
                // TimelineClickAction is rebuilt only when the onClickTimeline reference changes.
                val rowModifier5 = composer.changed(onClickTimeline)
                val mutableValue6 = composer.rememberedValue()
                val openTimeline = if (rowModifier5 || mutableValue6 == Composer.Empty) {
                    val mutableValue7 = ActionRunner(
                        onClickTimeline,
                        0,
                    )
                    composer.updateRememberedValue(mutableValue7)
                    mutableValue7
                } else {
                    mutableValue6
                }
                composer.endReplaceGroup()
                composer.emit(0) { Row(rowModifier4, verticalAlignment = Alignment.CenterVertically) {
                // The weighted, filled modifier makes the label take the remaining width. This
                // pushes the clickable chip to the row end.
                Text(
                    "时间线",
                    Modifier.weight(1f, true),
                    MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The chip background is drawn after clipping to the shape, so it stays inside the
                // rounded outline.
                val clipModifier = Modifier.clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.45f), RectangleShape)
                @Suppress("UNCHECKED_CAST")
                val modifier5 = clipModifier.clickable(onClick = openTimeline as () -> Unit).padding(8.dp, 4.dp)
                Row(modifier5, verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.ViewColumn,
                    null,
                    Modifier.size(14.dp),
                    MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(4.dp))
                // The label follows expandedState.value. Tapping the chip only runs
                // onClickTimeline, and this code never writes expandedState.
                val str9 = if (expandedState.value) "收起状态" else "显示状态"
                Text(
                    str9,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall,
                )
                }
                } }
                // Loading takes precedence over an error, and an error over an empty list. So a
                // stale error hides items that are already loaded until timelineError is cleared.
                if (uiState.value.timelineLoading) {
                    composer.startReplaceGroup(1966519697)
                    composer.emit(0) { LoadingView() }
                    composer.endReplaceGroup()
                } else if (uiState.value.timelineError != null) {
                    composer.startReplaceGroup(1966522100)
                    composer.emit(0) { Box(Modifier.fillMaxSize(), Alignment.Center) {
                    // uiState.value is read again here. The literal is used only if this second
                    // read yields null.
                    val orEmpty = uiState.value.timelineError ?: "加载失败"
                    Text(
                        orEmpty,
                        color = MaterialTheme.colorScheme.error,
                    )
                    } }
                    composer.endReplaceGroup()
                } else if (items.isEmpty()) {
                    composer.startReplaceGroup(1966531887)
                    composer.emit(0) { EmptyView("暂无动态") }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(833161247)
                    // List content padding is 16 horizontal and 4 vertical, so the first and last
                    // items are not flush with the edges.
                    val psyche = PaddingValues(
                        16.dp,
                        4.dp,
                        16.dp,
                        4.dp,
                    )
                    composer.startReplaceGroup(1966544554)
                    // EpisodeListBuilder is rebuilt when items, listState, onClickTimeline,
                    // onRefresh, scope or app change. repository and uiState are not compared, so
                    // a change to only those keeps the old builder.
                    val mutableValue8 = composer.changedInstance(items) or composer.changed(listState) or composer.changed(onClickTimeline)
                    val mutableValue9 = mutableValue8 or composer.changed(onRefresh)
                    val itemValue = mutableValue9 or composer.changedInstance(scope)
                    val mutableValue10 = itemValue or composer.changedInstance(app)
                    val mutableValue11 = composer.rememberedValue()
                    val listContent = if (mutableValue10 || mutableValue11 == Composer.Empty) {
                        val mutableValue12 = EpisodeListBuilder(
                            items,
                            onClickTimeline,
                            listState,
                            onRefresh,
                            scope,
                            app,
                            repository,
                            uiState,
                        )
                        composer.updateRememberedValue(mutableValue12)
                        mutableValue12
                    } else {
                        mutableValue11
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    composer.emit(0) { LazyColumn(Modifier.fillMaxSize(), contentPadding = psyche, content = listContent as LazyListScope.() -> Unit) }
                    composer.endReplaceGroup()
                }
                } }
                // Closes the signed-in branch group.
                composer.endReplaceGroup()
            }
    }
}
