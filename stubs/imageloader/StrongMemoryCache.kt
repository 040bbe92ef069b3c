package Q2

/** Coil's StrongMemoryCache (internal to Coil) under its shortened name: [cache] the real cache. */
interface f_2 {
    val cache: Any
}
