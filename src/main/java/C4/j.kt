package C4

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The browse grid's slot spans (kind 11, as GridContentBuilder asks): the ad in every 13th slot
 * (SubjectListContent kind 1) takes the whole line, a subject one cell.
 */
class j(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? {
        val slot = (index as Number).toInt()
        return if (slot > 0 && slot % 13 == 0) GridItemSpan((scope as LazyGridItemSpanScope).maxLineSpan) else GridItemSpan(1)
    }
}
