package app.ui

import androidx.paging.compose.LazyPagingItems

/** Retry of the trending list (kind 18): the failed load is asked for again. */
class ItemsCallback(val items: LazyPagingItems<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
