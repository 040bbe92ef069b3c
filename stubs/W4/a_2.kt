package W4

/** Kotlin's Function0 under its shortened name. */
interface a_2 : () -> Any?
