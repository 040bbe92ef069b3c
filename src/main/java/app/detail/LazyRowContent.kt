package app.detail

import app.home.ItemContentType
import app.rows.RowItemContent
import z.e_2
import bridge.AdaptedComposableLambda

/**
 * LazyRow content listing [items]; [kind] selects the item layout.
 */
class LazyRowContent(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>,
    private val kind: Int,
) : Function1<e_2, Unit> {
    override fun invoke(scope: e_2) {
        when (kind) {
            0 -> {
                // items must hold SubjectItem entries here, because SubjectItemContent kind 0
                // casts each one.
                val size = items.size
                val contentType = ItemContentType(1, items)
                val itemContent = SubjectItemContent(items, onItemClick, 0)
                scope.N(size, null, contentType, AdaptedComposableLambda(-632812321, itemContent, true))
            }
            else -> {
                val size = items.size
                // Neither branch passes a key; both give null.
                val itemContent = RowItemContent(items, onItemClick, 3)
                e_2.O(scope, size, null, AdaptedComposableLambda(-556942779, itemContent, true), 6)
            }
        }
    }
}
