package n5

import kotlinx.coroutines.CoroutineScope

/** A kotlinx CoroutineScope under its shortened name, handing every call to the scope it wraps. */
class c_2(val real: CoroutineScope) : CoroutineScope by real {
    override fun equals(other: Any?) = other is c_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
