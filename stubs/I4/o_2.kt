package I4

/** Kotlin's collection conversions under their shortened name. */
object o_2 {
    /** toSet */
    @JvmStatic
    fun <T> O0(iterable: Iterable<T>): Set<T> = iterable.toSet()
}
