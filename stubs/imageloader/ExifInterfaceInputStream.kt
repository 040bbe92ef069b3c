package imageloader

import java.io.InputStream

/**
 * Coil's ExifInterfaceInputStream (internal to Coil): reads go through the real one, which answers
 * available() so that ExifInterface reads a stream of unknown length.
 */
class ExifInterfaceInputStream(input: InputStream) : InputStream() {
    private val real = bridge.Internals.construct("coil3.decode.ExifInterfaceInputStream", input) as InputStream

    override fun read() = real.read()

    override fun read(b: ByteArray) = real.read(b)

    override fun read(b: ByteArray, off: Int, len: Int) = real.read(b, off, len)

    override fun skip(n: Long) = real.skip(n)

    override fun available() = real.available()

    override fun close() = real.close()
}
