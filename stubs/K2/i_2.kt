package K2

import coil3.Image
import coil3.decode.DecodeResult

/** Coil's DecodeResult under its shortened name. */
class i_2(val real: DecodeResult) {
    constructor(image: Image, isSampled: Boolean) : this(DecodeResult(image, isSampled))

    override fun equals(other: Any?) = other is i_2 && other.real == real

    override fun hashCode() = real.hashCode()
}
