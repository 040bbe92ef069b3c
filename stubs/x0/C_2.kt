package x0

import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose's PointerInputScope under its shortened name, handing every call to the scope it wraps. */
class C_2(val real: PointerInputScope) : PointerInputScope by real {
    /** size, packed as IntSize packs it: the width in the high 32 bits, the height in the low 32 */
    @JvmField
    val G: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)

    override fun equals(other: Any?) = other is C_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
