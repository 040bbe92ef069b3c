package C

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableFloatStateOf

/** Compose's PagerState under its shortened name. */
open class I_2(val real: PagerState) {
    /** currentPage */
    fun j(): Int = real.currentPage

    /** The scroll position: [Position.o] holds the current page's offset fraction as a float state. */
    val c: Position
        get() = Position(mutableFloatStateOf(real.currentPageOffsetFraction))

    class Position(@JvmField val o: Any)

    override fun equals(other: Any?) = other is I_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
