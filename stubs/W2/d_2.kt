package W2

/** Coil's Precision under its shortened name. */
typealias d_2 = coil3.size.Precision
