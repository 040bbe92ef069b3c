package textutil

/** Kotlin's string helpers under a readable name. */
object Strings {
    /** take: the first [length] characters of [text] */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)
}
