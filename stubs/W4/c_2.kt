package W4

/** Kotlin's Function1 under its shortened name. */
interface c_2 : (Any?) -> Any?
