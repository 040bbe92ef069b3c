/*
 * Loads trending items page by page from the repository for a paging list and drops any item whose
 * subjectId is in blockedIds. Keys are zero-based page numbers, and a refresh always restarts from
 * key 0.
 */
package app.trending

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.blockedcontent.MovieRepository
import com.ralneza.muvix.data.remote.dto.SubjectItem

class TrendingPagingSource(
    val repository: MovieRepository,
    val blockedIds: Set<*>
) : PagingSource<Int, SubjectItem>() {
    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, SubjectItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SubjectItem> {
        val page = params.key ?: 0
        return try {
            // Caps each request at 30 items: loadSize 36 gives 30, and loadSize 12 gives 12.
            val size = if (params.loadSize.coerceAtMost(30) > 30) 30 else params.loadSize.coerceAtMost(30)
            // The server numbers its pages from 1, so key 0 asks for its page 1.
            val response = repository.getTrending(page + 1, size).getOrThrow()
            val hasMore = response.pager?.hasMore ?: false
            // Filtering happens after the fetch, so a page can hold fewer items than requested, or
            // none at all.
            val list = response.subjectList.filter { it.subjectId !in blockedIds }
            // The next key depends on the unfiltered list. A page whose 12 items are all blocked
            // still gets next key page + 1 when the server reports more. Page 0 has no previous
            // key.
            LoadResult.Page(
                list,
                if (page == 0) null else page - 1,
                if (hasMore && response.subjectList.isNotEmpty()) page + 1 else null,
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED
            )
        } catch (e: Exception) {
            // Any Exception, including a failed Result from getOrThrow, becomes an error result
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
