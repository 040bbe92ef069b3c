package I4

/** Kotlin's collection builders under their shortened name. */
object p_2 {
    /** listOf(elements) */
    @JvmStatic
    fun <T> a0(elements: Array<out T>): List<T> = elements.asList()
}
