package K2

import android.graphics.Paint

/** Coil's ExifUtils under its shortened name: [a] the paint it redraws rotated bitmaps with. */
object o_2 {
    @JvmField
    val a: Paint = Class.forName("coil3.decode.ExifUtils").getDeclaredField("paint").apply { isAccessible = true }.get(null) as Paint
}
