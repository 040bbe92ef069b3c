package K2

import okio.ForwardingSource
import okio.Source

/**
 * Coil's BitmapFactoryDecoder.ExceptionCatchingSource under its shortened name: reads go through
 * the real one, which keeps an exception instead of throwing it into BitmapFactory; [l] is it.
 */
class b_2(source: Source) : ForwardingSource(exceptionCatching(source)) {
    val l: Exception?
        get() = bridge.Internals.call(delegate, "getException") as Exception?

    private companion object {
        fun exceptionCatching(source: Source) =
            bridge.Internals.construct("coil3.decode.BitmapFactoryDecoder\$ExceptionCatchingSource", source) as Source
    }
}
