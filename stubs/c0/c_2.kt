package c0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's slide offsets under their shortened name (kind 1, slideInVertically's): the offset
 * (0, initialOffsetY(height)) for an element of the given size.
 */
class c_2(val initialOffsetY: (Int) -> Int, val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, initialOffsetY(size.height))
}
