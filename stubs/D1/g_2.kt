package D1

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

/**
 * androidx's ExifInterface under its shortened name, wrapping the real one: [c] an attribute by
 * tag, [f] the byte order of the EXIF data.
 */
class g_2(val real: ExifInterface) {
    constructor(input: InputStream) : this(ExifInterface(input))

    fun c(tag: String): Attribute? = real.getAttribute(tag)?.let { Attribute(it) }

    val f: ByteOrder?
        get() = bridge.Internals.field(real, "mExifByteOrder") as ByteOrder?

    /** An attribute's value; [e] reads it as an integer (NumberFormatException when it isn't one). */
    class Attribute(val value: String) {
        fun e(order: ByteOrder?): Int = value.trim().toInt()
    }

    companion object {
        /** TAG_ORIENTATION */
        @JvmField
        val l: String = ExifInterface.TAG_ORIENTATION
    }
}
