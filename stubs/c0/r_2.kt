package c0

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's SnapshotStateList under its shortened name, handing every call to the list it wraps. */
class r_2(val real: SnapshotStateList<Any?>) : MutableList<Any?> by real {
    override fun equals(other: Any?) = other is r_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
