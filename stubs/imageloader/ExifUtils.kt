package imageloader

import android.graphics.Paint

/** Coil's ExifUtils (internal to Coil): [paint] the paint it redraws rotated bitmaps with. */
object ExifUtils {
    @JvmField
    val paint: Paint = Class.forName("coil3.decode.ExifUtils").getDeclaredField("paint").apply { isAccessible = true }.get(null) as Paint
}
