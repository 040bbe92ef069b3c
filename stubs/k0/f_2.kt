package k0

/** Compose's Size accessors under their shortened name, on packed sizes. */
object f_2 {
    /** height */
    @JvmStatic
    fun b(size: Long): Float = bridge.Packed.second(size)

    /** width */
    @JvmStatic
    fun d(size: Long): Float = bridge.Packed.first(size)
}
