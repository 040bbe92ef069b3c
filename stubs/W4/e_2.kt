package W4

/** Kotlin's Function2 under its shortened name. */
interface e_2 : (Any?, Any?) -> Any?
