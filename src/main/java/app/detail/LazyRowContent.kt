/*
 * Fills a lazy row with one entry per element of items and passes onItemClick to each entry's
 * content. Kind 0 draws SubjectItemContent kind 0 cards and supplies an ItemContentType built from
 * items. Any other kind draws RowItemContent kind 3 through a different LazyList.items call.
 */
package app.detail

import app.home.ItemContentType
import app.rows.RowItemContent
import bridge.AdaptedComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import lazy.LazyList

/**
 * LazyRow content listing [items]; [kind] selects the item layout.
 */
class LazyRowContent(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val size = items.size
                val contentType = ItemContentType(1, items)
                val itemContent = SubjectItemContent(items, onItemClick, 0)
                LazyList.items(scope, size, null, contentType, AdaptedComposableLambda(-632812321, itemContent, true))
            }
            else -> {
                val size = items.size
                val itemContent = RowItemContent(items, onItemClick, 3)
                LazyList.items(scope, size, null, AdaptedComposableLambda(-556942779, itemContent, true), 6)
            }
        }
    }
}
