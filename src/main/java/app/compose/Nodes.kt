package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Compiled-form Kotlin classes that emit layout nodes by hand name the node's setters
// (ComposeUiNode.Constructor, SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash,
// SetModifier) and the layouts' measure policies (columnMeasurePolicy, rowMeasurePolicy,
// maybeCachedBoxMeasurePolicy), which the library publishes for inlined code only: such a file
// starts with @file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE").

/** Updater.set: sets [value] on the node being emitted through [block] (a ComposeUiNode setter). */
fun <N, T> updateNode(composer: Composer, block: N.(T) -> Unit, value: T) =
    Updater<N>(composer).set(value, block)

/** Records the node's compound key [hash] and applies [key] through [block] (SetCompositeKeyHash). */
fun <N> setKeyHash(hash: Int, composer: Composer, key: Int, block: N.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(key, block)
}
