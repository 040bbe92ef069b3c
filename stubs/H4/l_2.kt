package H4

/** Kotlin's Pair under its shortened name. */
typealias l_2 = kotlin.Pair<*, *>
