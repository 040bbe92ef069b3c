package r0

import androidx.compose.ui.graphics.vector.ImageVector

/** Compose's ImageVector under its shortened name. */
class e_2(val real: ImageVector) {
    override fun equals(other: Any?) = other is e_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
