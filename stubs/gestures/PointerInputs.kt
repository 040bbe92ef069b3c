package gestures

import androidx.compose.ui.input.pointer.PointerInputScope

/** PointerInputScope's size as Java code reads it (IntSize is a value class, its getter mangled). */
object PointerInputs {
    /** size, packed as IntSize packs it: the width in the high 32 bits, the height in the low 32 */
    @JvmStatic
    fun size(scope: PointerInputScope): Long =
        (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)
}
