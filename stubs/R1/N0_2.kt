package R1

import androidx.paging.PagingSource

/** Paging's LoadResult.Error under its shortened name (keys and values are erased). */
fun N0_2(throwable: Throwable): PagingSource.LoadResult.Error<Any, Any> = PagingSource.LoadResult.Error(throwable)
