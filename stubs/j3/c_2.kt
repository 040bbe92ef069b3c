package j3

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** datatransport's EventStore under its shortened name, wrapping a real store. */
class c_2(val real: EventStore) : EventStore by real {
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
