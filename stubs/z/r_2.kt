package z

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState under its shortened name. */
class r_2(val real: LazyListState) {
    /** The scroll position: [Position.b] the first visible item's index, [Position.c] its scroll offset. */
    val d: Position
        get() = Position(real)

    class Position(private val real: LazyListState) {
        val b = Read { real.firstVisibleItemIndex }
        val c = Read { real.firstVisibleItemScrollOffset }
    }

    /** An int state's read: [g] gives its current value. */
    class Read(private val read: () -> Int) {
        fun g(): Int = read()
    }

    override fun equals(other: Any?) = other is r_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
