package app.login

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.emit
import app.ui.MultiActionLambda
import app.ui2.ButtonLambdas
import app.ui2.CollectionScreens
import app.ui2.CollectionUiState
import app.ui2.ExploreUiState
import app.ui2.StateUpdater
import app.ui2.TagBrowseUiState
import app.ui2.TagsUiState
import components.ErrorView
import screens.StateActionLambda

/**
 * Composable content lambdas for buttons, filter chips, list footers and the tag filter field;
 * [index] selects which one runs.
 */
class LoginPanelLambda(
    val state: MutableState<*>,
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
                    composer.emit(0) {
                        CircularProgressIndicator(Modifier.size(20.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-613581814)
                    composer.emit(0) { Text("登录") }
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val composer = composerValue as Composer
                val spacing = 8f
                // The same 8 value feeds both the padding and the arrangement, so the two always
                // match.
                composer.emit(0) {
                    Row(
                        Modifier.fillMaxWidth(1.0f).horizontalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp, vertical = spacing.dp),
                        Arrangement.spacedBy(spacing.dp),
                        Alignment.CenterVertically,
                    ) {
                        composer.startReplaceGroup(2089930297)
                        // Each option pairs a nullable subject type with its label. Because ==
                        // compares nullables directly, the null option (every type) counts as
                        // selected when selectedSubjectType is also null.
                        for (option in CollectionScreens.filterOptions) {
                            val key: Int? = option.first
                            val label: String = option.second
                            val selected = (state.value as CollectionUiState).selectedSubjectType == key
                            // Every iteration opens a group with the same key. Slots are therefore
                            // matched by position in filterOptions, not by option key.
                            composer.startReplaceGroup(-243204310)
                            // The click handler (MultiActionLambda kind 1 sets the type) is rebuilt
                            // when this option's key changes. Otherwise the cached instance is
                            // reused across recompositions.
                            val keyChanged = composer.changed(key)
                            var onClick = composer.rememberedValue()
                            if (keyChanged || onClick === Composer.Empty) {
                                onClick = MultiActionLambda(key, 1, state)
                                composer.updateRememberedValue(onClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val action = onClick as () -> Unit
                            composer.endReplaceGroup()
                            val chipLabel = rememberComposableLambda(-1967727219, true, TextLambda(label, 1))
                            FilterChip(selected, action, { chipLabel.invoke(currentComposer, 0) })
                        }
                        composer.endReplaceGroup()
                    }
                }
            }
            2 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The collection grid's footer: LoadMoreItem shows the retry button once loading
                    // more failed, else a spinner.
                    val failed = (state.value as CollectionUiState).loadMoreError
                    composer.startReplaceGroup(429565601)
                    var onClick = composer.rememberedValue()
                    // The handler is created only the first time this slot is filled and is never
                    // rebuilt afterwards. Even if a different state instance arrives later, the
                    // first one is kept.
                    if (onClick === Composer.Empty) {
                        onClick = StateActionLambda(state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // Index 3 is identical to this except for its group key and the
                    // StateActionLambda index (3 rather than 2).
                    composer.emit(0) { CollectionScreens.LoadMoreItem(failed, action) }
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
                        onClick = StateActionLambda(state, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.emit(0) { CollectionScreens.LoadMoreItem(failed, action) }
                }
            }
            4 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val errorMessage = (state.value as ExploreUiState).error
                    // When errorMessage is null, a fixed fallback message is shown so the retry
                    // view always has text.
                    val message = errorMessage ?: "加载失败"
                    composer.startReplaceGroup(-331197283)
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateActionLambda(state, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = onClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.emit(0) { ErrorView(message, action) }
                }
            }
            5 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // While more items can be loaded, a full-width button is shown. Otherwise a
                    // box padded by 16 holds a spinner of size 24 in its place.
                    // The retry button shows once loading more failed.
                    if ((state.value as ExploreUiState).loadMoreError) {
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
                        @Suppress("UNCHECKED_CAST")
                        val action = onClick as () -> Unit
                        composer.endReplaceGroup()
                        composer.emit(0) { Button(action, Modifier.fillMaxWidth(1.0f), content = ButtonLambdas.loadFailedRetryButton) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1675368268)
                        composer.emit(0) {
                            Box(Modifier.fillMaxWidth(1.0f).padding(16.dp), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(24.dp))
                            }
                        }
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
                        // Unlike the other footers, this one rebuilds its handler whenever the
                        // state reference changes as well as on first use.
                        val stateChanged = composer.changed(state)
                        var onClick = composer.rememberedValue()
                        if (stateChanged || onClick === Composer.Empty) {
                            onClick = StateActionLambda(state, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val action = onClick as () -> Unit
                        composer.endReplaceGroup()
                        composer.emit(0) { Button(action, Modifier.fillMaxWidth(1.0f), content = ButtonLambdas.loadFailedTextButton) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-932181646)
                        composer.emit(0) {
                            Box(Modifier.fillMaxWidth(1.0f).padding(16.dp), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(24.dp))
                            }
                        }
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
                    composer.emit(0) { Text(if (state.value as Boolean) "收起" else "展开全文") }
                }
            }
            8 -> {
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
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
                        @Suppress("UNCHECKED_CAST")
                        val action = onClick as () -> Unit
                        composer.endReplaceGroup()
                        composer.emit(0) { Button(action, Modifier.fillMaxWidth(1.0f), content = ButtonLambdas.retryButton) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1449785602)
                        composer.emit(0) {
                            Box(Modifier.fillMaxWidth(1.0f).padding(16.dp), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(24.dp))
                            }
                        }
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
                    composer.emit(0) {
                        Box(Modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.CenterStart) {
                            composer.startReplaceGroup(591398106)
                            // Placeholder shown while the filter text is empty.
                            if ((state.value as TagsUiState).searchQuery.length == 0) {
                                Text(
                                    "输入标签名过滤已加载的标签",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                            composer.endReplaceGroup()
                            // Only bits 1 to 3, inner's own change flags, are passed on. Inner is
                            // emitted after the placeholder inside the same box, so it comes later
                            // in child order.
                            inner.invoke(currentComposer, changed and 0xe)
                        }
                    }
                }
            }
            else -> {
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
                            onClick = StateUpdater(state, 20)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val action = onClick as () -> Unit
                        composer.endReplaceGroup()
                        composer.emit(0) { Button(action, Modifier.fillMaxWidth(1.0f), content = ButtonLambdas.retryFallbackButton) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-97739185)
                        composer.emit(0) {
                            Box(Modifier.fillMaxWidth(1.0f).padding(16.dp), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(24.dp))
                            }
                        }
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        // Every branch emits into the composer, and the call always returns Unit.
        return Unit
    }
}
