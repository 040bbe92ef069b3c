package app.trending

import K.M
import R1.M0_2
import R1.N0_2
import R1.O0_2
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.blockedcontent.MovieRepository
import com.ralneza.muvix.data.remote.dto.SubjectItem

class TrendingPagingSource(
    val repository: MovieRepository,
    val blockedIds: Set<*>
) : PagingSource<Int, SubjectItem>() {
    val tracker = M(3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>) = load(M0_2(params)) as LoadResult<Int, SubjectItem>

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, SubjectItem>): Int? = null

    suspend fun load(params: M0_2): Any {
        // A missing key means the first page, numbered 0.
        val page = params.a() as Int? ?: 0
        return try {
            // The requested size is capped at 30 items.
            val size = if (params.a.coerceAtMost(30) > 30) 30 else params.a.coerceAtMost(30)
            // The server numbers its pages from 1, so key 0 asks for its page 1.
            val response = repository.getTrending(page + 1, size).getOrThrow()
            val bid = response.pager?.hasMore ?: false
            // Blocked subjects are dropped after loading, so a page may come back shorter than
            // requested.
            val list = response.subjectList.filter { it.subjectId !in blockedIds }
            // The next key is based on the unfiltered list, so a page whose items were all blocked
            // still advances.
            O0_2(
                list,
                if (page == 0) null else page - 1,
                if (bid && response.subjectList.isNotEmpty()) page + 1 else null,
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        } catch (e: Exception) {
            // Any exception becomes an error result rather than propagating.
            N0_2(e)
        }
    }
}
