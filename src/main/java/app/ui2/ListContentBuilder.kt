/*
 * Runs one of five jobs chosen by the integer kind, for use as a plain one-argument function. Kind
 * 0 stores a loaded user and sets a flag. Kinds 1 to 3 add keyed subject or episode rows to a lazy
 * list. Kind 4 writes a float as an int into a state. The state and callback are held untyped, and
 * invoke casts them back according to kind, so a caller must pass the types that kind expects.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.CalendarDay
import app.model.Episode
import app.model.SubjectSmall
import app.model.User

internal class ListContentBuilder : Function1<Any?, Any?> {
    private val kind: Int
    private val callback: Any?
    private val state: Any?

    constructor(callback: MutableIntState, state: MutableState<Boolean>) {
        this.callback = callback
        this.state = state
        kind = 4
    }

    constructor(state: Any?, kind: Int, callback: Any?) {
        this.state = state
        this.kind = kind
        this.callback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        // A state or callback of the wrong type for the chosen kind fails here with a
        // ClassCastException rather than at construction.
        when (kind) {
            0 -> {
                val response = receiver as User
                (state as MutableState<Boolean>).value = true
                (callback as MutableState<User?>).value = response
                return Unit
            }
            1 -> {
                val scope = receiver as LazyListScope
                val day = state as CalendarDay
                val subjects = day.items
                val onClick = callback as (SubjectSmall) -> Unit
                // Rows are keyed by subject id, and Compose lazy lists reject duplicate keys, so a
                // day listing one id twice fails when laid out.
                scope.items(subjects, key = { it.id }) { subject ->
                    SubjectCard(subject, onClick)
                }
                return Unit
            }
            2 -> {
                val scope = receiver as LazyListScope
                val episodes = state as List<Episode>
                val context = callback as Context
                scope.items(episodes, key = { it.id }) { episode ->
                    EpisodeCard(episode, context)
                }
                return Unit
            }
            3 -> {
                val scope = receiver as LazyListScope
                val list = state as List<SubjectSmall>
                val onClick = callback as (SubjectSmall) -> Unit
                scope.items(list, key = { it.id }) { relation ->
                    SubjectCard(relation, onClick)
                }
                return Unit
            }
            // The receiver must be a Float; toInt truncates toward zero, so 2.7f stores 2 and
            // -1.5f stores -1, before the flag is set.
            4 -> {
                (callback as MutableIntState).intValue = (receiver as Float).toInt()
                (state as MutableState<Boolean>).value = true
                return Unit
            }
            // Any other kind was a merged Haze internal (a blur-area check), which no caller here
            // builds.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
