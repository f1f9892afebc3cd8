package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import app.model.User
import app.ui2.ProfileUiState
import app.ui2.TagsUiState

// The action index selects which update of the state this callback performs.
class StateSetter(
	val state: MutableState<Any?>,
	val actionIndex: Int,
) : (Any?) -> Unit {
	override fun invoke(value: Any?) {
		// Each branch casts the value to the type its index expects; a mismatched value throws
		// ClassCastException.
		when (actionIndex) {
			0 -> state.value = value as TextFieldValue
			1 -> state.value = value as String
			2 -> state.value = value as String
			3 -> state.value = value as String
			// Replaces only the page and keeps every other field of the current calendar state.
//			4 -> state.value = (state.value as CalendarUiState).copy(page = value as Int)
			// Marks login complete and stops loading in one assignment, so no intermediate state
			// is observed.
			5 -> state.value = (state.value as ProfileUiState).copy(isLoggedIn = true, user = value as User, loading = false)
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
//			14 -> {
//				val scope = value as ListScope
//				val items = state.value as List<*>
//				val keyMapper = Mappers(18)
//				val size = items.size
//				val itemKey = IndexedKeyMapper(keyMapper, 0, items)
//				val itemType = ListItemGetter(4, items)
//				val itemContent = ListItemContent(2, items)
//				scope.items(size, itemKey, itemType, RestartableLambda(-632812321, itemContent, true))
//				scope.item(content = SubjectPageSlots.listFooter)
//			}
			15 -> state.value = value as IntSize
			16 -> state.value = (value as LayoutCoordinates).boundsInWindow()
			17 -> state.value = value as TextFieldValue
			18 -> state.value = value as String
			else -> state.value = (state.value as TagsUiState).copy(searchQuery = value as String)
		}
	}
}
