package L2

/** Coil's DiskCache under its shortened name. */
typealias a_2 = coil3.disk.DiskCache
