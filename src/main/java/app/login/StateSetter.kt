package app.login

import app.bangumi.Mappers
import app.model.EntryDetail
import app.ui2.CalendarUiState
import app.ui2.EpisodeStyleKeys
import app.ui2.IndexedKeyMapper
import app.ui2.ListItemGetter
import app.ui2.ProfileUiState
import app.ui2.TagsUiState
import composable.RestartableLambda
import foundation.ListItemContent
import layout.Coordinates
import layout.CoordinatesUtil
import lazylist.ListScope
import runtime.MutableStateHolder
import text.TextInputValue
import unit.SizeValue

// The action index selects which update of the state this callback performs.
class StateSetter(
	val state: MutableStateHolder,
	val actionIndex: Int,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		// Each branch casts the value to the type its index expects; a mismatched value throws
		// ClassCastException.
		when (actionIndex) {
			0 -> state.value = value as TextInputValue
			1 -> state.value = value as String
			2 -> state.value = value as String
			3 -> state.value = value as String
			// Replaces only the page and keeps every other field of the current calendar state.
			4 -> state.value = (state.value as CalendarUiState).copy(page = value as Int)
			// Marks login complete and stops loading in one assignment, so no intermediate state
			// is observed.
			5 -> state.value = (state.value as ProfileUiState).copy(isLoggedIn = true, user = value as EntryDetail, loading = false)
			6 -> state.value = value as Boolean
			7 -> state.value = value as String
			8 -> state.value = value as String
			9 -> state.value = value as String
			10 -> state.value = value as String
			11 -> state.value = value as String
			12 -> state.value = value as Float
			13 -> state.value = value as Float
			// Here the value is the list scope, and the state is left unchanged: one keyed item
			// per list entry, then a single footer.
			14 -> {
				val scope = value as ListScope
				val items = state.value as List<*>
				val keyMapper = Mappers(18)
				val size = items.size
				val itemKey = IndexedKeyMapper(keyMapper, 0, items)
				val itemType = ListItemGetter(4, items)
				val itemContent = ListItemContent(2, items)
				scope.items(size, itemKey, itemType, RestartableLambda(-632812321, itemContent, true))
				scope.item(content = EpisodeStyleKeys.listFooter)
			}
			15 -> state.value = value as SizeValue
			16 -> state.value = CoordinatesUtil.boundsOf(value as Coordinates)
			17 -> state.value = value as TextInputValue
			18 -> state.value = value as String
			else -> state.value = (state.value as TagsUiState).copy(searchQuery = value as String)
		}
	}
}
