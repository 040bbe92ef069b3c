package imageloader

import okio.ForwardingSource
import okio.Source

/**
 * Coil's BitmapFactoryDecoder.ExceptionCatchingSource (private to Coil): reads go through the real
 * one, which keeps an exception instead of throwing it into BitmapFactoryDecoder; [exception] is it.
 */
class ExceptionCatchingSource(source: Source) : ForwardingSource(exceptionCatching(source)) {
    val exception: Exception?
        get() = bridge.Internals.call(delegate, "getException") as Exception?

    private companion object {
        fun exceptionCatching(source: Source) =
            bridge.Internals.construct("coil3.decode.BitmapFactoryDecoder\$ExceptionCatchingSource", source) as Source
    }
}
