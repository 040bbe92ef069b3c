package R1

import androidx.paging.PagingSource

/** Paging's LoadParams under its shortened name: [a] the load size, [a]() the key. */
class M0_2(val real: PagingSource.LoadParams<*>) {
    val a: Int get() = real.loadSize

    fun a(): Any? = real.key
}
