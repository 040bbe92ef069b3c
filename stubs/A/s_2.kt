package A

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** Compose's LazyGridItemScope under its shortened name. */
class s_2(val real: LazyGridItemScope) {
    override fun equals(other: Any?) = other is s_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
