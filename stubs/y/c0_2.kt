package y

import androidx.compose.foundation.layout.RowScope

/** Compose's RowScope under its shortened name, handing every call to the scope it wraps. */
class c0_2(val real: RowScope) : RowScope by real {
    override fun equals(other: Any?) = other is c0_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
