package W4

/** Kotlin's Function7 under its shortened name. */
interface i_2 : (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
