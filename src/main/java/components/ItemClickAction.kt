package components

/**
 * A click on a subject entry: [onClick] receives the [item] (kinds 0 to 2 are the lists that
 * build it: detail rows, paged grids and plain lists).
 */
class ItemClickAction(
    private val kind: Int,
    private val onClick: Function1<*, *>,
    private val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(item)
    }
}
