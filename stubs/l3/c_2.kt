package l3

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** datatransport's SynchronizationGuard under its shortened name, wrapping a real guard. */
class c_2(val real: SynchronizationGuard) : SynchronizationGuard by real {
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
