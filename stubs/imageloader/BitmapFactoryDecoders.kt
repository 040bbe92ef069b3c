package imageloader

import coil3.decode.BitmapFactoryDecoder
import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import coil3.request.Options

/*
 * What Coil's BitmapFactoryDecoder keeps in private fields: its image source, its request options
 * and its EXIF orientation strategy.
 */

val BitmapFactoryDecoder.source: ImageSource
    get() = bridge.Internals.field(this, "source") as ImageSource

val BitmapFactoryDecoder.options: Options
    get() = bridge.Internals.field(this, "options") as Options

val BitmapFactoryDecoder.exifOrientationStrategy: ExifOrientationStrategy
    get() = bridge.Internals.field(this, "exifOrientationStrategy") as ExifOrientationStrategy
