package z

import androidx.compose.foundation.lazy.LazyItemScope

/** Compose's LazyItemScope under its shortened name, handing every call to the scope it wraps. */
class b_2(val real: LazyItemScope) : LazyItemScope by real {
    override fun equals(other: Any?) = other is b_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
