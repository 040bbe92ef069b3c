/*
 * A wrapper holding Coil's ExifData in real, not that class itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageloader

import coil3.decode.ExifData as CoilExifData

/** Coil's ExifData (internal to Coil), wrapping the real one. */
class ExifData private constructor(val real: Any) {
    constructor(isFlipped: Boolean, rotationDegrees: Int) : this(CoilExifData(isFlipped, rotationDegrees) as Any)

    val isFlipped: Boolean
        get() = (real as CoilExifData).isFlipped

    val rotationDegrees: Int
        get() = (real as CoilExifData).rotationDegrees

    override fun equals(other: Any?) = other is ExifData && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField
        val NONE = ExifData(CoilExifData.NONE as Any)
    }
}
