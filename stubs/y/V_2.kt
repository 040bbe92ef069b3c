package y

import androidx.compose.foundation.layout.PaddingValues

/** Compose's PaddingValues under its shortened name. */
class V_2(val real: PaddingValues) : PaddingValues by real {
    override fun equals(other: Any?) = other is V_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
