/*
 * Draws the profile tab straight through a Composer instead of calling composable functions. Each
 * invoke first decides whether the previous output can be skipped from the change bits in p3. If
 * not, it emits either the login view or a column of layout nodes, depending on uiState. The
 * column's children are built in a fixed order: layout nodes opened with startReusableNode and
 * closed with endNode, replace groups opened and closed around each conditional part, and
 * remembered callbacks read from and written to the composer's slots. The ViewColumn chip icon is
 * built once into a top-level variable and shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.Calls
import app.compose.emit
import app.compose.setKeyHash
import app.compose.updateNode
import app.login.StateSetter
import app.model.TimelineEntry
import coil.compose.AsyncImage
import com.prireren.ywylite.App
import components.LoginView
import kotlinx.coroutines.CoroutineScope

/**
 * Profile tab content. Signed-out users see LoginView. Signed-in users get, top to bottom: an
 * optional user header row, the timeline header row, and one of loading, error, empty or the
 * episode list.
 */
class UserProfileContent(
    val uiState: MutableState<ProfileUiState>,
    val app: App,
    val items: List<TimelineEntry>,
    val railProgress: State<Float>,
    val toggleRail: () -> Unit,
    val onSubjectClick: (Int) -> Unit,
    val scope: CoroutineScope,
    val railEnabled: State<Boolean>,
    val snackbar: SnackbarHostState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * invoke emits into the composer passed in and returns nothing. p1 is the outer padding, which
     * is applied to whichever root is shown. p3 carries the caller's change bits, and the
     * composer's slot table holds the state kept between passes.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: PaddingValues, composer: Composer, p3: Int) {
            // changed starts from the caller's bits and gains only the p1 bits below. It is used
            // only for the skip test and is not passed to any child call.
            var changed = p3
            // The low bits of p3 record whether p1 changed. If the caller left them as 0, they are
            // filled in from composer.changed(p1): 4 means changed, 2 means unchanged.
            if ((p3 and 6) == 0) changed = p3 or (if (composer.changed(p1)) 4 else 2)
            // Skipping is only possible when the masked bits equal 18. For example, p3 = 16 with
            // p1 unchanged gives 16 or 2 = 18, so composer.skipping decides. With p1 changed it gives
            // 20, and 20 and 19 = 16, so the content is always emitted.
            if ((changed and 19) == 18 && composer.skipping) { composer.skipToGroupEnd() }
            else if (!uiState.value.isLoggedIn) {
                // Each composer.startReplaceGroup(...) in this method is matched by a later composer.endReplaceGroup().
                // Keep them paired when adding or removing a branch.
                composer.startReplaceGroup(-1338619539)
                // Padding comes before fillMaxSize, so the login view fills only the area left
                // inside p1.
                val modifier = Modifier.padding(p1).fillMaxSize()
                // This group holds only the remembered StateSetter, so its slot sits at the same
                // position on every pass. It is closed at the next endReplaceGroup.
                composer.startReplaceGroup(511012028)
                // On the first composition the slot holds Composer.Empty; after that it returns
                // whatever was stored at this position.
                val mutableValue = composer.rememberedValue()
                // The StateSetter is built only when the slot holds Composer.Empty, so it is created
                // once. No inputs are compared, so later changes to uiState itself never rebuild
                // it.
                val loginRequest = if (mutableValue == Composer.Empty) {
                    @Suppress("UNCHECKED_CAST")
                    val mutableValue2 = StateSetter(uiState as MutableState<Any?>, 5)
                    // Storing the value here is what lets the next pass find it through
                    // rememberedValue instead of building a new one.
                    composer.updateRememberedValue(mutableValue2)
                    mutableValue2
                } else {
                    mutableValue
                }
                composer.endReplaceGroup()
                // The cast is unchecked. The remembered value is only ever handed to LoginView as
                // its callback.
                @Suppress("UNCHECKED_CAST")
                composer.emit(48) { LoginView(loginRequest as (Any?) -> Unit, modifier) }
                // Closes the group opened for the signed-out branch. The signed-in branch opens a
                // group with a different key, so switching between the two replaces the content
                // instead of reusing its slots.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1338030322)
                // p1 padding goes first, so the column fills only the space inside it.
                val modifier2 = Modifier.padding(p1)
                // fillMaxSize is kept as its own value because it is reused later as the modifier
                // of the error box and of the lazy list.
                val fillMaxSize: Modifier = Modifier.fillMaxSize()
                val modifier3 = modifier2.then(fillMaxSize)
                // topArrangement and startAlignment are reused for the inner text column of the
                // user header.
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // This policy is installed on the outer column node below. That node is what
                // stacks the header rows and the state area vertically.
                val columnMeasurePolicy = Calls.columnMeasurePolicy(
                    topArrangement,
                    startAlignment,
                    composer,
                    0,
                )
                // The key hash and the locals map are read before the node is started, and the
                // same values are then written into the node.
                val currentCompositeKeyHash2 = composer.compoundKeyHash
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                // Every child node below follows the same order. Create via composer.createNode or reuse
                // via composer.useNode. Then set the measure policy (SetMeasurePolicy) and the locals map
                // (SetResolvedCompositionLocals). Run the key-hash block only on insert or when the hash
                // differs. Then apply the modifier (SetModifier).
                val materialized2 = materializeModifier(
                    composer,
                    modifier3,
                )
                // The same constructor is used for every node this method creates: the outer
                // column, the user row, its text column, the timeline row, the chip and the error
                // box.
                val constructor2 = ComposeUiNode.Constructor
                // This node is the outer column. It is closed by the last endNode before the final
                // endReplaceGroup, so every child below is emitted inside it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(
                        constructor2,
                    )
                } else {
                    composer.useNode()
                }
                updateNode(
                    composer,
                    ComposeUiNode.SetMeasurePolicy,
                    columnMeasurePolicy,
                )
                updateNode(
                    composer,
                    ComposeUiNode.SetResolvedCompositionLocals,
                    currentCompositionLocalMap2,
                )
                // block2 is the key-hash setter, and every node in this method reuses it.
                val block2 = ComposeUiNode.SetCompositeKeyHash
                // The remembered hash is compared, so an unchanged hash skips the write on
                // recomposition, while a newly inserted node always gets it.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                    setKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, block2)
                }
                updateNode(
                    composer,
                    ComposeUiNode.SetModifier,
                    materialized2,
                )
                // user is read once. When it is null, the whole header row and its divider are
                // left out, but the group around them is still opened and closed.
                val user = uiState.value.user
                // This group is opened whether or not a user is present and is closed at the
                // composer.endReplaceGroup() after the if. Both paths must pass that close.
                composer.startReplaceGroup(1966392203)
                // centerVertically is shared by the user row, the timeline header row and the chip
                // row.
                val centerVertically = Alignment.CenterVertically
                if (user != null) {
                    // The Context is read from the composition locals so ActionHandler can
                    // start from the current screen.
                    val context =
                        composer.consume(LocalContext) as Context
                    // 1.0f means the row takes the full width of the column.
                    val rowModifier = Modifier.fillMaxWidth(
                        1.0f,
                    )
                    // This group holds only the remembered ActionHandler, and it is closed right
                    // after the value is chosen.
                    composer.startReplaceGroup(1966397403)
                    // Using `or` rather than `||` runs all three change checks on every pass. A
                    // change to app, user or the Context rebuilds ActionHandler.
                    val mutableValue3 = composer.changedInstance(app) or composer.changed(user) or composer.changedInstance(context)
                    val mutableValue4 = composer.rememberedValue()
                    // A new handler is built on the first pass, or when app, user or the Context
                    // changed. Otherwise the stored one is reused, so the click target stays
                    // stable across passes.
                    val openProfile = if (mutableValue3 || mutableValue4 == Composer.Empty) {
                        val mutableValue5 = ActionHandler(
                            app,
                            user,
                            context,
                            0,
                        )
                        composer.updateRememberedValue(mutableValue5)
                        mutableValue5
                    } else {
                        mutableValue4
                    }
                    composer.endReplaceGroup()
                    // clickable comes before padding, so the tap area includes the 16dp and 12dp
                    // padding around the row's content. enabled is true and no click label is
                    // given.
                    @Suppress("UNCHECKED_CAST")
                    val clickable = rowModifier.clickable(
                        true,
                        null,
                        onClick = openProfile as () -> Unit,
                    )
                    val rowModifier2 = clickable.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    )
                    // Start arrangement with vertical centering lines up the 56dp avatar and the
                    // text column on their centers.
                    val rowMeasurePolicy = Calls.rowMeasurePolicy(
                        Arrangement.Start,
                        centerVertically,
                        composer,
                        48,
                    )
                    val currentCompositeKeyHash3 = composer.compoundKeyHash
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val materialized3 = materializeModifier(
                        composer,
                        rowModifier2,
                    )
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(
                            constructor2,
                        )
                    } else {
                        composer.useNode()
                    }
                    updateNode(
                        composer,
                        ComposeUiNode.SetMeasurePolicy,
                        rowMeasurePolicy,
                    )
                    updateNode(
                        composer,
                        ComposeUiNode.SetResolvedCompositionLocals,
                        currentCompositionLocalMap3,
                    )
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash3) {
                        setKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, block2)
                    }
                    updateNode(
                        composer,
                        ComposeUiNode.SetModifier,
                        materialized3,
                    )
                    // The medium avatar is preferred and the large one is the fallback. If avatar
                    // is null, or both sizes are null, image is null.
                    val image = user.avatar?.medium ?: user.avatar?.large
                    // The avatar is a 56dp square clipped to a circle. ContentScale.Crop fills the
                    // circle and cuts off any overflow instead of letterboxing.
                    composer.emit(0) { AsyncImage(
                        image,
                        "头像",
                        Modifier.size(56.dp).clip(
                            CircleShape,
                        ),
                        contentScale = ContentScale.Crop,
                    ) }
                    // 12dp gap between the avatar and the text column.
                    Calls.spacer(
                        composer,
                        Modifier.width(12.0.dp),
                    )
                    // The inner column uses the same top arrangement and start alignment as the
                    // outer column, so the nickname, handle and sign stack left-aligned.
                    val colBoxMeasurePolicy = Calls.columnMeasurePolicy(
                        topArrangement,
                        startAlignment,
                        composer,
                        0,
                    )
                    val currentCompositeKeyHash4 = composer.compoundKeyHash
                    val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                    // A plain Modifier gives this column no size or padding of its own; it wraps
                    // its texts inside the row.
                    val materialized4 = materializeModifier(
                        composer,
                        Modifier,
                    )
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(
                            constructor2,
                        )
                    } else {
                        composer.useNode()
                    }
                    updateNode(
                        composer,
                        ComposeUiNode.SetMeasurePolicy,
                        colBoxMeasurePolicy,
                    )
                    updateNode(
                        composer,
                        ComposeUiNode.SetResolvedCompositionLocals,
                        currentCompositionLocalMap4,
                    )
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash4) {
                        setKeyHash(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, block2)
                    }
                    updateNode(
                        composer,
                        ComposeUiNode.SetModifier,
                        materialized4,
                    )
                    // The nickname uses titleMedium from the current typography with bold weight.
                    val textStyle = composer.consume(LocalTypography).titleMedium
                    val fontWeight = FontWeight.Bold
                    Calls.text(
                        user.nickname,
                        null,
                        0L,
                        0L,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        196608,
                        0,
                        65502,
                    )
                    // The handle is the username with an @ prefix. For example, username abc gives
                    // @abc.
                    val handle = "@" + user.username
                    val textStyle2 = composer.consume(LocalTypography).bodySmall
                    // onSurfaceVariant is passed to Calls.text as its packed bits, through
                    // Color.value converted with toLong.
                    val colorScheme2 = composer.consume(LocalColorScheme)
                    Calls.text(
                        handle,
                        null,
                        colorScheme2.onSurfaceVariant.value.toLong(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle2,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // An empty sign skips its text line, but the group below is still opened and
                    // closed.
                    val sign = user.sign
                    // This group wraps the optional sign line and is closed at the
                    // composer.endReplaceGroup() below, whether or not the sign was shown.
                    composer.startReplaceGroup(658587290)
                    // Only a sign with at least one character is drawn.
                    if (sign.length > 0) {
                        val textStyle3 = composer.consume(LocalTypography).bodySmall
                        val colorScheme3 = composer.consume(LocalColorScheme)
                        Calls.text(
                            user.sign,
                            null,
                            colorScheme3.onSurfaceVariant.value.toLong(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            textStyle3,
                            composer,
                            0,
                            3120,
                            55290,
                        )
                    }
                    // Closes the sign group. The two endNode calls that follow close the inner
                    // text column and then the user row, in that order.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                    // The divider is emitted only with the user header, inside the outer column
                    // directly below the row.
                    Calls.horizontalDivider(
                        null,
                        0.0f,
                        0L,
                        composer,
                        0,
                        7,
                    )
                }
                // Closes the group opened before the user check. This runs whether or not a user
                // was present.
                composer.endReplaceGroup()
                val rowModifier3 = Modifier.fillMaxWidth(
                    1.0f,
                )
                // Padding is start 16dp, top 6dp, end 12dp and bottom 2dp. The smaller end inset
                // leaves the chip closer to the right edge than the title is to the left.
                val rowModifier4 = rowModifier3.padding(
                    16.0f.dp,
                    6.0f.dp,
                    12.0f.dp,
                    2.dp,
                )
                // Same row policy as the user row: items placed from the start and centered
                // vertically.
                val rowMeasurePolicy2 = Calls.rowMeasurePolicy(
                    Arrangement.Start,
                    centerVertically,
                    composer,
                    48,
                )
                val currentCompositeKeyHash5 = composer.compoundKeyHash
                val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                val materialized5 = materializeModifier(
                    composer,
                    rowModifier4,
                )
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(
                        constructor2,
                    )
                } else {
                    composer.useNode()
                }
                updateNode(
                    composer,
                    ComposeUiNode.SetMeasurePolicy,
                    rowMeasurePolicy2,
                )
                updateNode(
                    composer,
                    ComposeUiNode.SetResolvedCompositionLocals,
                    currentCompositionLocalMap5,
                )
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash5) {
                    setKeyHash(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, block2)
                }
                updateNode(
                    composer,
                    ComposeUiNode.SetModifier,
                    materialized5,
                )
                val textStyle4 = composer.consume(LocalTypography).titleSmall
                val colorScheme4 = composer.consume(LocalColorScheme)
                // The title uses weight 1 with fill, so it takes all remaining width and pushes
                // the chip to the end of the row. RowScopeInstance provides weight outside a
                // RowScope receiver.
                Calls.text(
                    "时间线",
                    with(RowScopeInstance) { Modifier.weight(1f, true) },
                    colorScheme4.primary.value.toLong(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle4,
                    composer,
                    6,
                    0,
                    65528,
                )
                val modifier4 = Modifier.clip(
                    CircleShape,
                )
                val colorScheme5 = composer.consume(LocalColorScheme)
                // copy(0.45f) sets alpha, giving the chip a 45 percent opaque primaryContainer
                // background.
                val chipBackground = colorScheme5.primaryContainer.copy(
                    0.45f,
                )
                // The clip is applied first, so a rectangular background still shows as a
                // circle-clipped pill.
                val clipModifier = modifier4.background(
                    chipBackground,
                    RectangleShape,
                )
                // This group holds only the remembered ActionRunner, and it is closed after the
                // value is chosen.
                composer.startReplaceGroup(1599249811)
                // The ActionRunner is rebuilt only when the toggleRail reference changes.
                val toggleChanged = composer.changed(toggleRail)
                val mutableValue6 = composer.rememberedValue()
                // The first pass, or a new toggleRail reference, builds a new ActionRunner.
                // Otherwise the stored one is passed to clickable.
                val toggleRailAction = if (toggleChanged || mutableValue6 == Composer.Empty) {
                    val mutableValue7 = ActionRunner(
                        toggleRail,
                        0,
                    )
                    composer.updateRememberedValue(mutableValue7)
                    mutableValue7
                } else {
                    mutableValue6
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val clickable2 = clipModifier.clickable(
                    true,
                    null,
                    onClick = toggleRailAction as () -> Unit,
                )
                // Padding comes after clickable, so the 8dp by 4dp inset around the icon and label
                // is part of the tap area.
                val modifier5 = clickable2.padding(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                )
                // The chip is its own row inside the header row, with its icon and label centered
                // vertically.
                val rowMeasurePolicy3 = Calls.rowMeasurePolicy(
                    Arrangement.Start,
                    centerVertically,
                    composer,
                    48,
                )
                val currentCompositeKeyHash6 = composer.compoundKeyHash
                val currentCompositionLocalMap6 = composer.currentCompositionLocalMap
                val materialized6 = materializeModifier(
                    composer,
                    modifier5,
                )
                // The chip node is opened here and closed by the first of the two endNode calls
                // after its label.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(
                        constructor2,
                    )
                } else {
                    composer.useNode()
                }
                updateNode(
                    composer,
                    ComposeUiNode.SetMeasurePolicy,
                    rowMeasurePolicy3,
                )
                updateNode(
                    composer,
                    ComposeUiNode.SetResolvedCompositionLocals,
                    currentCompositionLocalMap6,
                )
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash6) {
                    setKeyHash(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, block2)
                }
                updateNode(
                    composer,
                    ComposeUiNode.SetModifier,
                    materialized6,
                )
                // The ViewColumn icon is built on first use and cached afterwards
                val cachedIcon = viewColumnIcon
                // On first use the icon is built from three closed subpaths and stored in
                // viewColumnIcon. Every later composition reuses that stored
                // vector.
                val viewColumn = if (cachedIcon != null) {
                    cachedIcon
                } else {
                    // The icon is 24dp square with a 24 by 24 viewport, so path units map one to
                    // one onto dp.
                    val receiver = ImageVector.Builder(
                        "Filled.ViewColumn",
                        24.dp, 24.dp, 24f, 24f,
                        autoMirror = false,
                    )
                    // The vector's own fill is black. The primary colour is passed separately to
                    // Calls.icon below.
                    val createSolidColor = SolidColor(Color.Black)
                    val path = PathBuilder()
                    // First subpath is the middle column. From (14.67, 5) it goes down 14 to y 19,
                    // left to x 9.33, up to y 5, and back to x 14.67.
                    path.moveTo(14.67f, 5.0f)
                    path.verticalLineToRelative(14.0f)
                    path.horizontalLineTo(9.33f)
                    path.verticalLineTo(5.0f)
                    path.horizontalLineTo(14.67f)
                    path.close()
                    // Second subpath is the right column, spanning x 15.67 to 21 and y 5 to 19.
                    // The relative step of -5.33 from x 21 lands on 15.67.
                    path.moveTo(15.67f, 19.0f)
                    path.horizontalLineTo(21.0f)
                    path.verticalLineTo(5.0f)
                    path.horizontalLineToRelative(-5.33f)
                    path.verticalLineTo(19.0f)
                    path.close()
                    // Third subpath is the left column, spanning x 3 to 8.33. Each column is
                    // separated from the next by a 1-unit gap, from 8.33 to 9.33 and from 14.67 to
                    // 15.67.
                    path.moveTo(8.33f, 19.0f)
                    path.verticalLineTo(5.0f)
                    path.horizontalLineTo(3.0f)
                    path.verticalLineToRelative(14.0f)
                    path.horizontalLineTo(8.33f)
                    path.close()
                    // All three rectangles are added as one path with one fill.
                    receiver.addPath(
                        path.nodes,
                        PathFillType.NonZero,
                        fill = createSolidColor,
                    )
                    val builtIcon = receiver.build()
                    // Storing the icon in the top-level variable means every instance and every
                    // later pass takes the cached branch above.
                    viewColumnIcon = builtIcon
                    builtIcon
                }
                // The icon is drawn at 14dp, smaller than its 24dp default size.
                val modifier7 = Modifier.size(
                    14.0f.dp,
                )
                val colorScheme6 = composer.consume(LocalColorScheme)
                // The icon has no content description and is tinted with the scheme's primary
                // colour.
                Calls.icon(
                    viewColumn,
                    null,
                    modifier7,
                    colorScheme6.primary.value.toLong(),
                    composer,
                    432,
                    0,
                )
                // 4dp gap between the icon and the label.
                Calls.spacer(
                    composer,
                    Modifier.width(4.0.dp),
                )
                // The label follows railEnabled.value. Tapping the chip only runs
                // toggleRail, and this code never writes railEnabled.
                val railLabel = if (railEnabled.value) "收起状态" else "显示状态"
                // The label uses labelSmall in the primary colour, matching the icon.
                val textStyle5 = composer.consume(LocalTypography).labelSmall
                val colorScheme7 = composer.consume(LocalColorScheme)
                Calls.text(
                    railLabel,
                    null,
                    colorScheme7.primary.value.toLong(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle5,
                    composer,
                    0,
                    0,
                    65530,
                )
                // The first endNode closes the chip and the second closes the timeline header row.
                // After that, the state area is emitted into the outer column.
                composer.endNode()
                composer.endNode()
                // The checks run in a fixed order: loading, then error, then empty, then the list.
                // For example, timelineLoading true with timelineError also set shows only the
                // loading view.
                if (uiState.value.timelineLoading) {
                    composer.startReplaceGroup(1966519697)
                    Calls.loadingView(
                        null,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                } else if (uiState.value.timelineError != null) {
                    composer.startReplaceGroup(1966522100)
                    // The box centers its child. false means min constraints are not passed on to
                    // the child.
                    val errorBoxPolicy = maybeCachedBoxMeasurePolicy(
                        Alignment.Center,
                        false,
                    )
                    val currentCompositeKeyHash7 = composer.compoundKeyHash
                    val currentCompositionLocalMap7 = composer.currentCompositionLocalMap
                    // The error box reuses fillMaxSize, so its centered message sits in the middle
                    // of the space left under the header rows.
                    val materialized8 = materializeModifier(
                        composer,
                        fillMaxSize,
                    )
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(
                            constructor2,
                        )
                    } else {
                        composer.useNode()
                    }
                    updateNode(
                        composer,
                        ComposeUiNode.SetMeasurePolicy,
                        errorBoxPolicy,
                    )
                    updateNode(
                        composer,
                        ComposeUiNode.SetResolvedCompositionLocals,
                        currentCompositionLocalMap7,
                    )
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash7) {
                        setKeyHash(currentCompositeKeyHash7, composer, currentCompositeKeyHash7, block2)
                    }
                    updateNode(
                        composer,
                        ComposeUiNode.SetModifier,
                        materialized8,
                    )
                    // This branch is entered only after timelineError was non-null. The fallback
                    // string applies only if this second read returns null.
                    val errorText = uiState.value.timelineError ?: "加载失败"
                    val colorScheme8 = composer.consume(LocalColorScheme)
                    // The message is drawn in the scheme's error colour, with no text style
                    // passed.
                    Calls.text(
                        errorText,
                        null,
                        colorScheme8.error.value.toLong(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // Closes the error box, then its group.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (items.isEmpty()) {
                    composer.startReplaceGroup(1966531887)
                    // Shown only when nothing is loading, there is no error and items is empty.
                    Calls.emptyView(
                        0,
                        3,
                        composer,
                        "暂无动态",
                        null,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(833161247)
                    // The list content gets 16dp horizontal and 4dp vertical padding inside the
                    // scroll area.
                    val contentPadding = PaddingValues(
                        16.0f.dp,
                        4.0f.dp,
                        16.0f.dp,
                        4.0f.dp,
                    )
                    composer.startReplaceGroup(1966544554)
                    // TimelineListBuilder is rebuilt when items, railProgress, toggleRail,
                    // onSubjectClick, scope or app change. snackbar and uiState are not compared, so
                    // a change to only those keeps the old builder.
                    val mutableValue8 = composer.changedInstance(items) or composer.changed(railProgress) or composer.changed(toggleRail)
                    val mutableValue9 = mutableValue8 or composer.changed(onSubjectClick)
                    val itemValue = mutableValue9 or composer.changedInstance(scope)
                    val mutableValue10 = itemValue or composer.changedInstance(app)
                    val mutableValue11 = composer.rememberedValue()
                    // On the first pass, or when any compared input changed, a new builder is
                    // built with all eight values and stored.
                    val listContent = if (mutableValue10 || mutableValue11 == Composer.Empty) {
                        val mutableValue12 = TimelineListBuilder(
                            items,
                            toggleRail,
                            railProgress,
                            onSubjectClick,
                            scope,
                            app,
                            snackbar,
                            uiState,
                        )
                        composer.updateRememberedValue(mutableValue12)
                        mutableValue12
                    } else {
                        mutableValue11
                    }
                    composer.endReplaceGroup()
                    // The list fills the rest of the column. The remembered builder is passed as
                    // the item content through an unchecked cast.
                    Calls.lazyColumn(
                        fillMaxSize,
                        null,
                        contentPadding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        listContent as Function1<Any?, kotlin.Unit>,
                        composer,
                        390,
                        250,
                    )
                    // Closes the list group. The next two calls close the outer column node and
                    // then the signed-in group.
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            }
    }
}

/** Filled.ViewColumn, built on first use by the chip above and kept. */
private var viewColumnIcon: ImageVector? = null

/** Composer.materializeModifier, in the compiled form's argument order. */
private fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
