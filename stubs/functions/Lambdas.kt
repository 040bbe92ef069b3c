package functions

/** Kotlin's Function3 under a readable name. */
typealias Lambda3 = (Any?, Any?, Any?) -> Any?

/** Kotlin's Function4 under a readable name. */
typealias Lambda4 = (Any?, Any?, Any?, Any?) -> Any?
