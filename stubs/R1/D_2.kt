package R1

import androidx.paging.ItemSnapshotList

/** Paging's ItemSnapshotList under its shortened name. */
class D_2(val real: ItemSnapshotList<*>) {
    val size: Int get() = real.size

    override fun equals(other: Any?) = other is D_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
