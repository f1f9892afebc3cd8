package app.ui2

/**
 * A click on a lazy list item (ItemContentLambda kinds 0 and 1): hands the item to the list's
 * action. [code] tells the two list kinds apart (0 cards, 4 rows); the action gets the item alone.
 */
internal class IntegerCallbackAction(
    private val onAction: (Any?) -> Unit,
    private val item: Any?,
    private val code: Int,
) : () -> Unit {
    override fun invoke() = onAction(item)
}

/** A click on a poster cell (ItemContentLambda kind 2): hands the item to the list's action. */
internal class SubjectClickAction(
    private val onAction: (Any?) -> Unit,
    private val variant: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() = onAction(item)
}
