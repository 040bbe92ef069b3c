package K2

import android.content.Context
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import coil3.request.Options
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size

/**
 * Coil's BitmapFactoryDecoder under its shortened name, wrapping the real one: [a] its image source,
 * [b] its request options, [d] its EXIF orientation strategy.
 */
class e_2(val real: BitmapFactoryDecoder) {
    val a: ImageSource
        get() = bridge.Internals.field(real, "source") as ImageSource

    val b: RequestOptions
        get() = RequestOptions(bridge.Internals.field(real, "options") as Options)

    val d: Strategy
        get() = Strategy(bridge.Internals.field(real, "exifOrientationStrategy") as ExifOrientationStrategy)

    override fun equals(other: Any?) = other is e_2 && other.real == real

    override fun hashCode() = real.hashCode()

    /** Options: [a] context, [b] size, [c] scale, [d] precision. */
    class RequestOptions(val real: Options) {
        val a: Context
            get() = real.context
        val b: Size
            get() = real.size
        val c: Scale
            get() = real.scale
        val d: Precision
            get() = real.precision
    }

    /**
     * An ExifOrientationStrategy as a mode [a]: 0 reads EXIF for the formats that carry it
     * (RESPECT_PERFORMANCE), 1 always (RESPECT_ALL and any other).
     */
    class Strategy(val real: ExifOrientationStrategy) {
        val a: Int
            get() = if (real == ExifOrientationStrategy.RESPECT_PERFORMANCE) 0 else 1
    }
}
