@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K2

import coil3.decode.ExifData

/** Coil's ExifData under its shortened name, wrapping the real one: [a] isFlipped, [b] rotationDegrees. */
class l_2 private constructor(val real: Any) {
    constructor(isFlipped: Boolean, rotationDegrees: Int) : this(ExifData(isFlipped, rotationDegrees) as Any)

    val a: Boolean
        get() = (real as ExifData).isFlipped

    val b: Int
        get() = (real as ExifData).rotationDegrees

    override fun equals(other: Any?) = other is l_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** ExifData.NONE */
        @JvmField
        val c = l_2(ExifData.NONE as Any)
    }
}
