package R1

/** Paging's PageEvent (internal to paging) under its shortened name, wrapping the event. */
class P_2(val real: Any) {
    override fun equals(other: Any?) = other is P_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
