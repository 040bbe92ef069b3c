package W2

/** Coil's Size under its shortened name. */
typealias h_2 = coil3.size.Size
