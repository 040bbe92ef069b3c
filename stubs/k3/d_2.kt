package k3

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/** datatransport's WorkScheduler under its shortened name, wrapping a real scheduler. */
class d_2(val real: WorkScheduler) : WorkScheduler by real {
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
