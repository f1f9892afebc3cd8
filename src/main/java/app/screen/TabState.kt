package app.screen

/** A row of tabs (ListLambda kind 1): their labels and the selected one's index. */
class TabState(val tabs: List<String>, val selectedIndex: Int)
