package z

import androidx.compose.foundation.lazy.LazyListState

/**
 * Compose's LazyListState under its shortened name, wrapping the real state: [d] is its scroll
 * position (b the first visible item's index, c its scroll offset, each read with g()).
 */
class r_2(val real: LazyListState) {
    val d: Position
        get() = Position(real)

    override fun equals(other: Any?) = other is r_2 && other.real == real

    override fun hashCode() = real.hashCode()

    class Position(private val state: LazyListState) {
        val b: Value
            get() = Value { state.firstVisibleItemIndex }

        val c: Value
            get() = Value { state.firstVisibleItemScrollOffset }
    }

    /** A position value, read (in a snapshot-observed way) with [g]. */
    class Value(private val read: () -> Int) {
        fun g(): Int = read()
    }
}
