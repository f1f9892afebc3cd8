package app.login

import J.Z_2
import J.b1_2
import J.c0_2
import J.g4
import J.o4
import J.q2_2

import N.b0_2
import N.d_2

import V.f_2

import Z.a_2
import Z.b_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import common.SelectOptionLambda

import o.D0_2

import outline.ComposeOutlines

import screens.BrowseComposables
import screens.BrowseUiState
import screens.CollectionComposables
import app.ui2.CollectionScreens
import app.ui2.CollectionUiState
import screens.ExploreComposables
import app.ui2.ExploreUiState
import app.ui2.SearchUiState
import screens.StateActionLambda
import screens.StateClickLambda
import screens.TagsComposables
import app.ui2.TagsUiState

import t.j_2
import t.n0_2
import t.r

import widgets.ErrorViews

/**
 * Composable content lambdas for buttons, filter chips, list footers and the tag filter field;
 * [index] selects which one runs.
 */
class LoginPanelLambda(
    val state: b0_2<*>,
    val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The index chooses one branch, and every branch casts state.value to the type it expects. If
     * state holds another type, the cast throws ClassCastException instead of drawing anything.
     * The receiver is read only by index 9, and any index above 9 falls through to the else
     * branch.
     */
    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // The body is skipped only when the changed flags report nothing new and the
                // composer permits skipping. Otherwise the full body runs again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state.value as Boolean) {
                    // The two branches use different group keys, so a switch between them replaces
                    // the slots instead of reusing the other branch's slots. Each start needs its
                    // matching end on every path.
                    composer.startReplaceGroup(-613812981)
                    q2_2.a(androidx.compose.foundation.layout.c_2.k(Modifier, 20f), composer.consume(c0_2.a).b, 2f, 0L, 0,
                        composer, 390, 24)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-613581814)
                    g4.b("登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        6, 0, 131070)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val composer = composerValue as Composer
                val scrollModifier = D0_2.k(androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), D0_2.o(composer))
                val spacing = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, 16f, spacing)
                // The same 8 value feeds both the padding call and the arrangement, so the two
                // always match.
                val measurePolicy = n0_2.b(j_2(spacing), b_2.o, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = a_2.d(composer, paddedModifier)
                val factory = x0.j_2.b
                // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                composer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                d_2.W(composer, x0.j_2.f, measurePolicy)
                d_2.W(composer, x0.j_2.e, localMap)
                val setKeyHash = x0.j_2.g
                // The compound key hash is applied when the node is first inserted, or when the
                // remembered value no longer matches it. Otherwise an unchanged hash is not
                // written again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                d_2.W(composer, x0.j_2.d, materialized)
                composer.startReplaceGroup(2089930297)
                // Each option pairs a nullable key with its label. Because == compares nullables
                // directly, a null key counts as selected when selectedOption is also null.
                for (option in CollectionScreens.filterOptions) {
                    val key: Int? = option.first
                    val label: String = option.second
                    val selected = (state.value as SearchUiState).selectedOption == key
                    // Every iteration opens a group with the same key. Slots are therefore matched
                    // by position in filterOptions, not by option key.
                    composer.startReplaceGroup(-243204310)
                    // The click handler is rebuilt when this option's key changes. Otherwise the
                    // cached instance is reused across recompositions.
                    val keyChanged = composer.changed(key)
                    var onClick = composer.rememberedValue()
                    if (keyChanged || onClick === Composer.Empty) {
                        onClick = SelectOptionLambda(key, 1, state)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    Z_2.a(selected, action, f_2.b(-1967727219, TextContentLambda(label, 1), composer), null, false, null,
                        null, null, null, null, null, null, composer, 384, 0, 4088)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            2 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val loading = (state.value as SearchUiState).loading
                    composer.startReplaceGroup(429565601)
                    var onClick = composer.rememberedValue()
                    // The handler is created only the first time this slot is filled and is never
                    // rebuilt afterwards. Even if a different state instance arrives later, the
                    // first one is kept.
                    if (onClick === Composer.Empty) {
                        onClick = StateActionLambda(state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    // Index 3 is identical to this except for its group key and the
                    // StateActionLambda index (3 rather than 2).
                    CollectionScreens.LoadMoreItem(loading, action, composer, 48)
                }
            }
            3 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val loading = (state.value as SearchUiState).loading
                    composer.startReplaceGroup(429712845)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateActionLambda(state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    CollectionScreens.LoadMoreItem(loading, action, composer, 48)
                }
            }
            4 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val errorMessage = (state.value as ExploreUiState).errorMessage
                    // When errorMessage is null, a fixed fallback message is shown so the retry
                    // view always has text.
                    val message = errorMessage ?: "加载失败"
                    composer.startReplaceGroup(-331197283)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateActionLambda(state, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    composer.endReplaceGroup()
                    ErrorViews.ErrorWithRetry(message, action, null, composer, 48, 4)
                }
            }
            5 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // While more items can be loaded, a full-width button is shown. Otherwise a
                    // box padded by 16 holds q2_2.a at size 24 in its place.
                    if ((state.value as ExploreUiState).canLoadMore) {
                        composer.startReplaceGroup(-1676021500)
                        // The inner group wraps only the remembered handler and sits inside the
                        // branch group, so both must close before the button call finishes the
                        // branch.
                        composer.startReplaceGroup(-331157020)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateActionLambda(state, 5)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        b1_2.k(action, androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), false, null, null, null,
                            null, null, null, ExploreComposables.buttonContent, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1675368268)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), 16f)
                        // The same measure policy and box modifier are used by the footers at
                        // index 6, index 8 and the else branch.
                        val measurePolicy = r.e(b_2.j, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a_2.d(composer, boxModifier)
                        val factory = x0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d_2.W(composer, x0.j_2.f, measurePolicy)
                        d_2.W(composer, x0.j_2.e, localMap)
                        val setKeyHash = x0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        d_2.W(composer, x0.j_2.d, materialized)
                        q2_2.a(androidx.compose.foundation.layout.c_2.k(Modifier, 24f), 0L, 0.0f, 0L, 0, composer, 6, 30)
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
                    if ((state.value as CollectionUiState).canLoadMore) {
                        composer.startReplaceGroup(-932838288)
                        composer.startReplaceGroup(-307183368)
                        // Unlike the other footers, this one rebuilds its handler whenever the
                        // state reference changes as well as on first use.
                        val stateChanged = composer.changed(state)
                        var onClick = composer.rememberedValue()
                        if (stateChanged || onClick === Composer.Empty) {
                            onClick = StateActionLambda(state, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        b1_2.k(action, androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), false, null, null, null,
                            null, null, null, CollectionComposables.buttonContent, composer, 805306416, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-932181646)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), 16f)
                        val measurePolicy = r.e(b_2.j, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a_2.d(composer, boxModifier)
                        val factory = x0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d_2.W(composer, x0.j_2.f, measurePolicy)
                        d_2.W(composer, x0.j_2.e, localMap)
                        val setKeyHash = x0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        d_2.W(composer, x0.j_2.d, materialized)
                        q2_2.a(androidx.compose.foundation.layout.c_2.k(Modifier, 24f), 0L, 0.0f, 0L, 0, composer, 6, 30)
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
                    // The state is read as a Boolean: true shows the collapse label and false
                    // shows the expand label.
                    g4.b(if (state.value as Boolean) "收起" else "展开全文", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            8 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if ((state.value as BrowseUiState).canLoadMore) {
                        composer.startReplaceGroup(1449132370)
                        composer.startReplaceGroup(-1477271594)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            // Index 8 passes 18 to StateClickLambda and the tags footer passes 20.
                            // The numbers select different actions, so they cannot be swapped.
                            onClick = StateClickLambda(state, 18)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        b1_2.k(action, androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), false, null, null, null,
                            null, null, null, BrowseComposables.buttonContent, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1449785602)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), 16f)
                        val measurePolicy = r.e(b_2.j, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a_2.d(composer, boxModifier)
                        val factory = x0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d_2.W(composer, x0.j_2.f, measurePolicy)
                        d_2.W(composer, x0.j_2.e, localMap)
                        val setKeyHash = x0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        d_2.W(composer, x0.j_2.d, materialized)
                        q2_2.a(androidx.compose.foundation.layout.c_2.k(Modifier, 24f), 0L, 0.0f, 0L, 0, composer, 6, 30)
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
                // The caller leaves bits 1 and 2 of changed unset when it has not compared inner
                // itself. In that case this folds in 4 if inner is a different instance than last
                // time and 2 if it is the same one.
                if ((6 and changed) == 0) {
                    changed = changed or (if (!composer.changedInstance(inner)) 2 else 4)
                }
                // This mask also covers inner's bits. The body is skipped only when inner reported
                // unchanged (2) and bit 4 is set (16), totalling 18, and the composer allows
                // skipping.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fieldModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    val measurePolicy = r.e(b_2.i, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a_2.d(composer, fieldModifier)
                    val factory = x0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d_2.W(composer, x0.j_2.f, measurePolicy)
                    d_2.W(composer, x0.j_2.e, localMap)
                    val setKeyHash = x0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    d_2.W(composer, x0.j_2.d, materialized)
                    composer.startReplaceGroup(591398106)
                    // Placeholder shown while the filter text is empty.
                    if ((state.value as TagsUiState).filterText.length == 0) {
                        // The style comes from o4.a and the colour from c0_2.a, both read at
                        // composition time. A change to either local recomposes this placeholder.
                        val style = composer.consume(o4.a).j
                        g4.b("输入标签名过滤已加载的标签", null, composer.consume(c0_2.a).s, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    // Only bits 1 to 3, inner's own change flags, are passed on. Inner is emitted
                    // after the placeholder inside the same node, so it comes later in child
                    // order.
                    inner.invoke(composer, changed and 0xe)
                    composer.endNode()
                }
            }
            else -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if ((state.value as TagsUiState).canLoadMore) {
                        composer.startReplaceGroup(-98392417)
                        composer.startReplaceGroup(-3171095)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateClickLambda(state, 20)
                            composer.updateRememberedValue(onClick)
                        }
                        val action = onClick as Function0<*>
                        composer.endReplaceGroup()
                        b1_2.k(action, androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), false, null, null, null,
                            null, null, null, TagsComposables.buttonContent, composer, 805306422, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-97739185)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), 16f)
                        val measurePolicy = r.e(b_2.j, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = a_2.d(composer, boxModifier)
                        val factory = x0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d_2.W(composer, x0.j_2.f, measurePolicy)
                        d_2.W(composer, x0.j_2.e, localMap)
                        val setKeyHash = x0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        d_2.W(composer, x0.j_2.d, materialized)
                        q2_2.a(androidx.compose.foundation.layout.c_2.k(Modifier, 24f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        // Every branch emits into the composer, and the call always returns Unit.
        return Unit
    }
}
