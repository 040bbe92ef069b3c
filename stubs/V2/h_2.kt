package V2

import coil3.Extras
import coil3.request.maxBitmapSize
import coil3.size.Size

/** Coil's request extras' keys under their shortened name: [b] the largest bitmap size. */
object h_2 {
    @JvmField
    val b: Extras.Key<Size> = Extras.Key.maxBitmapSize
}
