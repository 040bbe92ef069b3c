package e3

import com.google.android.datatransport.runtime.backends.BackendRegistry

/** datatransport's BackendRegistry under its shortened name, wrapping a real registry. */
class f_2(val real: BackendRegistry) : BackendRegistry by real {
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
