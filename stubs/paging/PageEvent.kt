package paging

/** Paging's PageEvent (internal to paging), wrapping the event. */
class PageEvent(val real: Any) {
    override fun equals(other: Any?) = other is PageEvent && other.real == real

    override fun hashCode() = real.hashCode()
}
