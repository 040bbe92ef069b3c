package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.filter.slotCount
import app.navigation.SubjectListContent
import app.trending.ListItemSlot
import app.ui.composables.Layouts
import lazy.LazyGrid
import bridge.AdaptedComposableLambda

/**
 * The trending grid's content (kind 9): the loaded subjects in order as revealed cards
 * (SubjectListContent kind 2), a tap handing the subject to [onItemClick], with every 13th slot the
 * full-width banner (ListItemSlot.bannerAd, its span Lambda2Dispatch kind 11's); while the next
 * page loads, a full-width footer with a spinner.
 */
class TrendingGridContent(val items: LazyPagingItems<*>, val onItemClick: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val slots = Slot(SubjectListContent(items, onItemClick, 2))
        LazyGrid.items(
            scope as LazyGridScope,
            slotCount(items.itemCount),
            Lambda2Dispatch(11),
            AdaptedComposableLambda(-1249410813, slots, true),
            10,
        )
        if (items.loadState.append is LoadState.Loading) {
            Layouts.gridItem(scope, "footer", fullSpan, -1249410811, ListItemSlot.footerItem)
        }
    }

    /** A slot: the banner in every 13th after the first, else the subject the slots before leave it. */
    private class Slot(val cards: SubjectListContent) : (Any?, Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, slot: Any?, composer: Any?, changed: Any?): Any? {
            val index = (slot as Number).toInt()
            return if (index > 0 && index % 13 == 0) ListItemSlot.bannerAd.invoke(scope, composer, 0)
            else cards.invoke(scope, index - index / 13, composer, changed)
        }
    }

    companion object {
        private val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    }
}
