package I4

/**
 * The value that mode 3 of the app's merged flow collector (app.search.SearchFlowCollector) hands
 * to its two targets, wrapping the emitted value; no code the app runs builds one.
 */
class A_2(val real: Any?) {
    override fun equals(other: Any?) = other is A_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
