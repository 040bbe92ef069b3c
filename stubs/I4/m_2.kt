package I4

/** Kotlin's array helpers under their shortened name. */
object m_2 {
    /** fill(element, fromIndex, toIndex) */
    @JvmStatic
    fun k0(array: Array<Any?>, element: Any?, fromIndex: Int, toIndex: Int) = array.fill(element, fromIndex, toIndex)
}
