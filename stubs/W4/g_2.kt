package W4

/** Kotlin's Function4 under its shortened name, whose body is named [a]. */
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = a(p1, p2, p3, p4)
}
