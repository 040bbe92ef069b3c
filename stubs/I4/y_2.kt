package I4

/** Kotlin's empty map under its shortened name. */
object y_2 {
    @JvmField
    val l: Map<*, *> = emptyMap<Any?, Any?>()
}
