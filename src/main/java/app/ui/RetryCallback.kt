package app.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import app.trending.ListItemSlot
import app.ui.composables.Layouts
import app.ui.composables.SubjectCardKt
import com.ralneza.muvix.data.remote.dto.SubjectItem

/**
 * The trending grid's content (kind 9): one card per loaded subject, a tap handing the subject to
 * [onItemClick], and while the next page loads a full-width footer with a spinner.
 */
class RetryCallback(val items: S1.c_2, val onItemClick: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val paging = items.real
        Layouts.gridItems(scope, paging.itemCount, -1249410813) { _: Any?, index: Int, composer: S.p_2, _: Int ->
            val subject = paging[index] as SubjectItem?
            if (subject != null) {
                composer.startReplaceGroup(-1249410812)
                val changed = composer.changed(subject)
                var onClick = composer.rememberedValue()
                if (changed || onClick === S.l_2.a) {
                    onClick = { onItemClick(subject) }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                SubjectCardKt.SubjectCard(subject, onClick as () -> Unit, Modifier, 0f, composer, 0, 8)
            }
        }
        if (paging.loadState.append is LoadState.Loading) {
            Layouts.gridItem(scope, "footer", fullSpan, -1249410811, ListItemSlot.footerItem)
        }
    }

    companion object {
        private val fullSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    }
}
