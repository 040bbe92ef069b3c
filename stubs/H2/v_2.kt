@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H2

import coil3.ImageLoader
import coil3.RealImageLoader
import coil3.disk.DiskCache

/** Coil's RealImageLoader under its shortened name, wrapping the real one: [a] its options. */
class v_2(val real: ImageLoader) {
    val a: Options
        get() = Options((real as RealImageLoader).options)

    override fun equals(other: Any?) = other is v_2 && other.real == real

    override fun hashCode() = real.hashCode()

    /** RealImageLoader.Options: [d] the disk cache, made on first use. */
    class Options(val real: Any) {
        val d: Lazy<DiskCache?>
            get() = (real as RealImageLoader.Options).diskCacheLazy
    }
}
