/*
 * Composes one of eleven small pieces of Compose UI, picked by `index`, by driving the runtime
 * `Composer` by hand instead of through `@Composable` functions. The pieces are a
 * progress-or-label button body, a horizontally scrolling row of filter chips, load-more footers,
 * an error view with retry, a two-way text toggle, and a tag filter field with a placeholder.
 * Every branch reads the shared `MutableState` and casts its value to the type that branch
 * expects, so each index must be paired with a state of the matching type. Click handlers are
 * built once and kept with `rememberedValue`/`updateRememberedValue`, so a recomposition reuses
 * the same handler object. Layout nodes are emitted as a strict sequence: start node, create or
 * reuse it, set its properties, emit its children, end node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography

import androidx.compose.runtime.MutableState

import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.ui.MultiActionLambda

import androidx.compose.ui.node.ComposeUiNode

import app.compose.Calls

import app.ui2.ButtonLambdas
import app.ui2.CollectionScreens
import app.ui2.CollectionUiState
import app.ui2.ExploreUiState
import app.ui2.SearchUiState
import screens.StateActionLambda
import app.ui2.StateUpdater
import app.ui2.TagBrowseUiState
import app.ui2.TagsUiState

import app.compose.setKeyHash
import app.compose.updateNode

import androidx.compose.ui.unit.dp

/**
 * Composable content lambdas for buttons, filter chips, list footers and the tag filter field;
 * [index] selects which one runs.
 */
class StateContentLambda(
    val state: MutableState<*>,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Called by the composition with the receiver, the `Composer` and the changed-bits `Int` as
     * untyped values. The result is ignored: every path returns `Unit`. State types each index
     * relies on: 0 and 7 need a Boolean; 1, 2, 3 and 6 need a `CollectionUiState`; 4 and 5 need an
     * `ExploreUiState`; 8 needs a `TagBrowseUiState`; 9 and every other index need a
     * `TagsUiState`. A value of another type makes the cast throw `ClassCastException`.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (index) {
            // Index 0 is a button body that shows a spinner while the Boolean state is true and a
            // fixed text label otherwise.
            0 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // The group is skipped only when bit 4 of `changed` is set, bit 0 is clear and the
                // composer allows skipping. For example, 16 and 0x11 gives 16, so a caller passing
                // 16 can skip. 17 and 0x11 gives 17, so 17 forces the body to run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    // Each branch of the if/else opens its own replace group with a distinct key.
                    // When the state flips, the old branch's slots are replaced and not matched
                    // against the other branch's content.
                    composer.startReplaceGroup(-613812981)
                    // The 20.dp spinner takes its colour from the theme's `onPrimary`, read from
                    // `LocalColorScheme` at composition time, and uses a stroke width of 2.
                    Calls.circularProgressIndicator(Modifier.size(20.dp), composer.consume(LocalColorScheme).onPrimary.value.toLong(), 2f, 0L, 0,
                        composer, 390, 24)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-613581814)
                    Calls.text("登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 131070)
                    composer.endReplaceGroup()
                }
            }
            // Index 1 has no skip check, so every call recomposes the whole chip row whatever
            // `changedValue` says.
            1 -> {
                val composer = composerValue as Composer
                // `horizontalScroll` gets a scroll state remembered in this composition, so the
                // scroll position survives recomposition. `fillMaxWidth` bounds the row to the
                // parent's width before scrolling applies.
                val scrollModifier = Modifier.fillMaxWidth(1.0f).horizontalScroll(Calls.rememberScrollState(composer))
                val spacing = 8f
                // The row gets 16.dp of horizontal padding and 8.dp of vertical padding. The same
                // 8 also sets the gap between chips in `spacedBy` below.
                val paddedModifier = scrollModifier.padding(16.dp, spacing.dp)
                val measurePolicy = Calls.rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.CenterVertically, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val factory = ComposeUiNode.Constructor
                // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                composer.startReusableNode()
                // On first composition a new layout node is built from the factory. On later
                // passes the existing node is reused and only its changed properties are written.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written when the node is new, or when the value the
                // composer returns from `rememberedValue()` differs from the current hash.
                // Otherwise the write is skipped.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                updateNode(composer, ComposeUiNode.SetModifier, materialized)
                // The chip loop sits inside a replace group, so the chips form one unit the
                // composer can replace together, inside the row node.
                composer.startReplaceGroup(2089930297)
                // Each option pairs a nullable key with its label. Because == compares nullables
                // directly, a null key counts as selected when selectedSubjectType is also null.
                for (option in CollectionScreens.filterOptions) {
                    val key: Int? = option.first
                    val label: String = option.second
                    // `selected` is worked out again on every pass from the current state, so the
                    // chips follow `selectedSubjectType` without their own storage. For example, a
                    // selected type of 2 marks only the option whose key is 2.
                    val selected = (state.value as CollectionUiState).selectedSubjectType == key
                    composer.startReplaceGroup(-243204310)
                    // `changed(key)` compares this key with the one stored on the last pass. The
                    // stored click handler is rebuilt when the key differs or when nothing has
                    // been stored yet (`Composer.Empty`).
                    val keyChanged = composer.changed(key)
                    var onClick = composer.rememberedValue()
                    if (keyChanged || onClick === Composer.Empty) {
                        onClick = MultiActionLambda(key, 1, state)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // The chip's label slot is a composable lambda built from `TextLambda(label,
                    // 1)` under a fixed key. Selection and click come from the values worked out
                    // above.
                    Calls.filterChip(selected, action, Calls.lambda(-1967727219, TextLambda(label, 1), composer), null, false, null,
                        null, null, null, null, null, null, composer, 384, 0, 4088)
                }
                composer.endReplaceGroup()
                // Closes the row node opened by `startReusableNode`. The chips emitted between the
                // two calls become its children.
                composer.endNode()
            }
            2 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // Same skip rule as index 0: bit 4 set, bit 0 clear and a skipping composer skip
                // the footer.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The collection grid's footer: LoadMoreItem shows the retry button once loading
                    // more failed, else a spinner.
                    val failed = (state.value as CollectionUiState).loadMoreError
                    // The retry handler is created only on first composition, when the slot holds
                    // `Composer.Empty`. It captures `state` by reference, so later state changes
                    // need no new handler.
                    composer.startReplaceGroup(429565601)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateActionLambda(state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // `loadMoreItem` gets the failure flag and the remembered retry handler. Which
                    // of its two looks it shows is decided inside that call.
                    Calls.loadMoreItem(failed, action, composer, 48)
                }
            }
            3 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The collection list's footer.
                    val failed = (state.value as CollectionUiState).loadMoreError
                    composer.startReplaceGroup(429712845)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // This list footer is built like the grid footer in index 2. Only the
                        // action index passed to `StateActionLambda` differs, 3 here and 2 there.
                        onClick = StateActionLambda(state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Calls.loadMoreItem(failed, action, composer, 48)
                }
            }
            4 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val errorMessage = (state.value as ExploreUiState).error
                    // A null `error` falls back to a fixed failure message, so `errorView` always
                    // gets a non-null string.
                    val message = errorMessage ?: "加载失败"
                    composer.startReplaceGroup(-331197283)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // The retry handler is remembered once under its own replace group, like
                        // the footers above.
                        onClick = StateActionLambda(state, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Calls.errorView(message, action, null, composer, 48, 4)
                }
            }
            5 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Once loading more failed, a full-width retry button is shown. Otherwise a
                    // box padded by 16 holds a spinner at size 24 in its place.
                    if ((state.value as ExploreUiState).loadMoreError) {
                        // The outer group marks the failed branch, and the inner group isolates
                        // the remembered handler's slot. The spinner branch uses a different outer
                        // key, so switching between the two replaces the content.
                        composer.startReplaceGroup(-1676021500)
                        composer.startReplaceGroup(-331157020)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateActionLambda(state, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        // `fillMaxWidth` spreads the retry button across the footer. Its content
                        // slot is the shared `loadFailedRetryButton` lambda.
                        Calls.button(action, Modifier.fillMaxWidth(1.0f), false, null, null, null,
                            null, null, null, ButtonLambdas.loadFailedRetryButton, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1675368268)
                        val boxModifier = Modifier.fillMaxWidth(1.0f)
                            .padding(16.dp)
                        // `maybeCachedBoxMeasurePolicy` with `Alignment.Center` and `false`
                        // centres the single spinner child inside the padded box.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                        updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            setKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        updateNode(composer, ComposeUiNode.SetModifier, materialized)
                        // The 24.dp spinner passes 0 for colour, stroke width and track colour,
                        // with its own flags, so the call decides those looks itself and does not
                        // read a theme colour here.
                        Calls.circularProgressIndicator(Modifier.size(24.dp), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
            6 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if ((state.value as CollectionUiState).loadMoreError) {
                        composer.startReplaceGroup(-932838288)
                        composer.startReplaceGroup(-307183368)
                        // Unlike the other footers, the handler here is also rebuilt when
                        // `composer.changed(state)` reports a different state object, so a new
                        // `MutableState` instance gets a handler bound to it.
                        val stateChanged = composer.changed(state)
                        var onClick = composer.rememberedValue()
                        if (stateChanged || onClick === Composer.Empty) {
                            onClick = StateActionLambda(state, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        // Uses `loadFailedTextButton` as its content and different flags from
                        // index 5, so the two footers can look different while sharing the layout.
                        Calls.button(action, Modifier.fillMaxWidth(1.0f), false, null, null, null,
                            null, null, null, ButtonLambdas.loadFailedTextButton, composer, 805306416, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-932181646)
                        val boxModifier = Modifier.fillMaxWidth(1.0f)
                            .padding(16.dp)
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                        updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            setKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        updateNode(composer, ComposeUiNode.SetModifier, materialized)
                        Calls.circularProgressIndicator(Modifier.size(24.dp), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
            7 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 7 shows one of two fixed labels picked by the Boolean state: the first
                    // while it is true, the second while it is false.
                    Calls.text(if (state.value as Boolean) "收起" else "展开全文", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            8 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Index 8 is the tag-browse footer. A load-more failure shows a retry button,
                    // and otherwise a centred 24.dp spinner in a padded box.
                    if ((state.value as TagBrowseUiState).loadMoreError) {
                        composer.startReplaceGroup(1449132370)
                        composer.startReplaceGroup(-1477271594)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            // Index 8 passes 18 to StateUpdater and the tags footer passes 20.
                            // The numbers select different actions, so they cannot be swapped.
                            onClick = StateUpdater(state, 18)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        // The retry button for tag browsing uses the `retryButton` content lambda
                        // and a handler remembered once, since `state` is not checked for changes
                        // here.
                        Calls.button(action, Modifier.fillMaxWidth(1.0f), false, null, null, null,
                            null, null, null, ButtonLambdas.retryButton, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1449785602)
                        val boxModifier = Modifier.fillMaxWidth(1.0f)
                            .padding(16.dp)
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                        updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            setKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        updateNode(composer, ComposeUiNode.SetModifier, materialized)
                        Calls.circularProgressIndicator(Modifier.size(24.dp), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val inner = receiver as Function2<Composer, Int, *>
                val composer = composerValue as Composer
                var changed = (changedValue as Number).toInt()
                // When bits 1 and 2 carry no information about the receiver, they are filled in by
                // comparing instances: 2 if `inner` is the same instance as before, 4 if it
                // differs. For example, an incoming 16 with an unchanged `inner` becomes 18.
                if ((6 and changed) == 0) {
                    changed = changed or (if (!composer.changedInstance(inner)) 2 else 4)
                }
                // Skipping here needs the receiver unchanged (bit 1), bit 4 set and bit 0 clear.
                // Continuing the example, 18 and 0x13 gives 18, so a skipping composer skips,
                // while 20 and 0x13 gives 16 and forces a recomposition.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fieldModifier = Modifier.fillMaxWidth(1.0f)
                    // `CenterStart` places both the placeholder and the inner content at the
                    // vertical centre of the box's start edge, so the placeholder sits where the
                    // typed text will appear.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fieldModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    updateNode(composer, ComposeUiNode.SetModifier, materialized)
                    // The placeholder's optional emission is wrapped in a replace group, so adding
                    // or removing it as the query empties or fills does not shift the slots of
                    // `inner` that follow.
                    composer.startReplaceGroup(591398106)
                    // Placeholder shown while the filter text is empty.
                    if ((state.value as TagsUiState).searchQuery.length == 0) {
                        // The style comes from LocalTypography and the colour from LocalColorScheme, both read at
                        // composition time. A change to either local recomposes this placeholder.
                        val style = composer.consume(LocalTypography).bodyLarge
                        Calls.text("输入标签名过滤已加载的标签", null, composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    // `inner` is emitted after the placeholder, so in the box it is stacked above
                    // it. Only bits 1 to 3 (`and 0xe`) are passed on, which carries the receiver's
                    // changed state and drops the other bits.
                    inner.invoke(composer, changed and 0xe)
                    composer.endNode()
                }
            }
            else -> {
                // Any index other than 0 to 9, negative values included, reaches this tags footer.
                // It needs a `TagsUiState` and shows either a retry button or a spinner.
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if ((state.value as TagsUiState).loadMoreError) {
                        composer.startReplaceGroup(-98392417)
                        composer.startReplaceGroup(-3171095)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            // The handler is remembered once, so `StateUpdater(state, 20)` is
                            // built only on first composition and then reused on every later pass.
                            onClick = StateUpdater(state, 20)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        // The tags footer's retry button uses `retryFallbackButton` as its content
                        // and otherwise takes the same arguments as the tag-browse footer's
                        // button.
                        Calls.button(action, Modifier.fillMaxWidth(1.0f), false, null, null, null,
                            null, null, null, ButtonLambdas.retryFallbackButton, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-97739185)
                        val boxModifier = Modifier.fillMaxWidth(1.0f)
                            .padding(16.dp)
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        updateNode(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                        updateNode(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            setKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        updateNode(composer, ComposeUiNode.SetModifier, materialized)
                        // Same spinner box as the other footers: the 24.dp indicator is the only
                        // child of the padded box, and `endNode` closes that box.
                        Calls.circularProgressIndicator(Modifier.size(24.dp), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        // Every index ends here, so callers always get `Unit` whatever was composed or skipped.
        return Unit
    }
}
