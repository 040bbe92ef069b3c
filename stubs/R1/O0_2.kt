package R1

/** Paging's LoadResult.Page under its shortened name. */
typealias O0_2<K, V> = androidx.paging.PagingSource.LoadResult.Page<K, V>
