package x0

import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's PointerInputChange under its shortened name. */
class q_2(val real: PointerInputChange) {
    override fun equals(other: Any?) = other is q_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
