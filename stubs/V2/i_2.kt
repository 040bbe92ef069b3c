package V2

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

/** Coil's Android request extras' keys under their shortened name. */
object i_2 {
    @JvmField
    val b: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig

    @JvmField
    val c: Extras.Key<ColorSpace?> = Extras.Key.colorSpace

    @JvmField
    val d: Extras.Key<Boolean> = Extras.Key.premultipliedAlpha

    @JvmField
    val g: Extras.Key<Boolean> = Extras.Key.allowRgb565
}
