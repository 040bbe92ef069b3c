package f5

/** Kotlin's string helpers under their shortened name. */
object m_2 {
    /** isBlank: empty or only whitespace (null counts as blank). */
    @JvmStatic
    fun k0(text: CharSequence?): Boolean = text.isNullOrBlank()
}
